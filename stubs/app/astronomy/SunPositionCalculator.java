package app.astronomy;

import app.bodies.CelestialBody;
import coordinates.Coordinate;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

/** Stand-in for sol's sun locator: the sun's place in the sky by the NOAA solar formulas. */
public final class SunPositionCalculator {
    private SunPositionCalculator() {
    }

    /** The sun's altitude above the horizon and azimuth east of true north, both in degrees. */
    public static final class Position {
        public final double altitude;
        public final double azimuth;

        Position(double altitude, double azimuth) {
            this.altitude = altitude;
            this.azimuth = azimuth;
        }
    }

    /** Julian centuries since J2000.0 of a universal time. */
    static double centuries(LocalDateTime ut) {
        double millis = ut.toInstant(ZoneOffset.UTC).toEpochMilli();
        return (millis / 86400000.0 + 2440587.5 - 2451545.0) / 36525.0;
    }

    /** The sun's declination and the equation of time (minutes) at t Julian centuries. */
    static double[] declinationAndEquationOfTime(double t) {
        double l0 = Math.toRadians((280.46646 + t * (36000.76983 + t * 0.0003032)) % 360);
        double m = Math.toRadians(357.52911 + t * (35999.05029 - 0.0001537 * t));
        double e = 0.016708634 - t * (0.000042037 + 0.0000001267 * t);
        double center = Math.sin(m) * (1.914602 - t * (0.004817 + 0.000014 * t))
                + Math.sin(2 * m) * (0.019993 - 0.000101 * t) + Math.sin(3 * m) * 0.000289;
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lambda = Math.toRadians(Math.toDegrees(l0) + center - 0.00569 - 0.00478 * Math.sin(omega));
        double seconds = 21.448 - t * (46.815 + t * (0.00059 - t * 0.001813));
        double obliquity = Math.toRadians(23 + (26 + seconds / 60) / 60 + 0.00256 * Math.cos(omega));
        double declination = Math.toDegrees(Math.asin(Math.sin(obliquity) * Math.sin(lambda)));
        double y = Math.pow(Math.tan(obliquity / 2), 2);
        double equation = y * Math.sin(2 * l0) - 2 * e * Math.sin(m) + 4 * e * y * Math.sin(m) * Math.cos(2 * l0)
                - 0.5 * y * y * Math.sin(4 * l0) - 1.25 * e * e * Math.sin(2 * m);
        return new double[]{declination, 4 * Math.toDegrees(equation)};
    }

    /** Position of the body at the universal time ut, with atmospheric refraction if asked. */
    public static Position getPosition(CelestialBody body, LocalDateTime ut, Coordinate location, boolean withRefraction) {
        double[] sun = declinationAndEquationOfTime(centuries(ut));
        double minutes = ut.getHour() * 60 + ut.getMinute() + ut.getSecond() / 60.0 + ut.getNano() / 6e10;
        return fromHourAngle((minutes + sun[1] + 4 * location.longitude) / 4 - 180, sun[0], location, 0, withRefraction);
    }

    /**
     * Position of a body at the local hour angle and declination (degrees), lowered by its
     * horizontal parallax (degrees), with atmospheric refraction if asked.
     */
    public static Position fromHourAngle(double hourAngleDegrees, double declination, Coordinate location, double parallax, boolean withRefraction) {
        double hourAngle = Math.toRadians(hourAngleDegrees);
        double lat = Math.toRadians(location.latitude);
        double dec = Math.toRadians(declination);
        double altitude = Math.toDegrees(Math.asin(Math.sin(lat) * Math.sin(dec) + Math.cos(lat) * Math.cos(dec) * Math.cos(hourAngle)));
        double azimuth = Math.toDegrees(Math.atan2(Math.sin(hourAngle), Math.cos(hourAngle) * Math.sin(lat) - Math.tan(dec) * Math.cos(lat))) + 180;
        altitude -= Math.toDegrees(Math.asin(Math.sin(Math.toRadians(parallax)) * Math.cos(Math.toRadians(altitude))));
        if (withRefraction && altitude > -2) {
            // Saemundsson's refraction in arc minutes for the true altitude.
            altitude += 1.02 / Math.tan(Math.toRadians(altitude + 10.3 / (altitude + 5.11))) / 60;
        }
        return new Position(altitude, azimuth % 360);
    }
}
