/*
 * Plain mutable row of the map_groups table, and parent may be null.
 */
package maps;

/** A group of photo maps (table map_groups). An id of 0 lets the database pick a new one. */
public final class MapGroupEntity {
    public String name;
    public Long parent;
    public long id;
}
