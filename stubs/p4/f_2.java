package p4;

import java.util.List;

import coordinates.Coordinate;

/** Stand-in for sol's CoordinateBounds: q the bounds of coordinates, c the centre. */
public final class f_2 {
    public final double north;
    public final double east;
    public final double south;
    public final double west;

    public f_2(double north, double east, double south, double west) {
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
    }

    public static f_2 q(List<?> coordinates) {
        double north = -90, south = 90, east = -180, west = 180;
        for (Object each : coordinates) {
            Coordinate c = (Coordinate) each;
            north = Math.max(north, c.latitude);
            south = Math.min(south, c.latitude);
            east = Math.max(east, c.longitude);
            west = Math.min(west, c.longitude);
        }
        return new f_2(north, east, south, west);
    }

    public Coordinate c() {
        return new Coordinate((north + south) / 2, (east + west) / 2);
    }
}
