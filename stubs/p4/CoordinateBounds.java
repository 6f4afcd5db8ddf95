package p4;

import java.util.List;

import coordinates.Coordinate;

/** Stand-in for sol's CoordinateBounds: from(coordinates) the bounds of coordinates, center() their centre. */
public final class CoordinateBounds {
    public final double north;
    public final double east;
    public final double south;
    public final double west;

    public CoordinateBounds(double north, double east, double south, double west) {
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
    }

    public static CoordinateBounds from(List<?> coordinates) {
        double north = -90, south = 90, east = -180, west = 180;
        for (Object each : coordinates) {
            Coordinate c = (Coordinate) each;
            north = Math.max(north, c.latitude);
            south = Math.min(south, c.latitude);
            east = Math.max(east, c.longitude);
            west = Math.min(west, c.longitude);
        }
        return new CoordinateBounds(north, east, south, west);
    }

    public Coordinate center() {
        return new Coordinate((north + south) / 2, (east + west) / 2);
    }
}
