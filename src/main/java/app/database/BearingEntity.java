/*
 * Holds one bearing row. The start fields are boxed, so each may be null when no start point or
 * time was stored.
 */
package app.database;

/** A navigation bearing (table navigation_bearings). An id of 0 lets the database pick a new one. */
public final class BearingEntity {
    public float bearing;
    public Double startLatitude;
    public Double startLongitude;
    public Long startTime;
    public boolean isActive;
    public long id;
}
