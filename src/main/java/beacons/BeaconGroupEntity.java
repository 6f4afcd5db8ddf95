/*
 * A row object for one beacon group. parent is a nullable Long because the parent column allows
 * NULL.
 */
package beacons;

/** A group of beacons (table beacon_groups). An id of 0 lets the database pick a new one. */
public final class BeaconGroupEntity {
    public String name;
    public Long parent;
    public long id;
}
