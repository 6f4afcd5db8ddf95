package waypoints;

/** A point of a path (table waypoints); createdOn in epoch milliseconds. An id of 0 lets the database pick a new one. */
public final class WaypointEntity {
    public double latitude;
    public double longitude;
    public Float altitude;
    public long createdOn;
    public Integer cellType;
    public Integer cellQuality;
    public long pathId;
    public long id;
}
