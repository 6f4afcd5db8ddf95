/*
 * A mutable database row for one recorded path point that converts to the domain PathPoint. The
 * row keeps time as a raw long and links to its path through pathId.
 */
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

    public WaypointEntity() {
    }

    /**
     * id is not a parameter and stays 0, so a row built here counts as new until the database
     * assigns one.
     */
    public WaypointEntity(double latitude, double longitude, Float altitude, long createdOn, Integer cellType, Integer cellQuality, long pathId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.createdOn = createdOn;
        this.cellType = cellType;
        this.cellQuality = cellQuality;
        this.pathId = pathId;
    }

    /** The path point this row stores; a createdOn of 0 means no time. */
    public com.kylecorry.trail_sense.tools.paths.domain.PathPoint toPathPoint() {
        // id and pathId pass through unchanged, so a row that has not been inserted yields a point
        // with id 0. cellType and cellQuality stay null when absent.
        return new com.kylecorry.trail_sense.tools.paths.domain.PathPoint(id, pathId, latitude, longitude, altitude,
                createdOn == 0 ? null : java.time.Instant.ofEpochMilli(createdOn), cellType, cellQuality);
    }
}
