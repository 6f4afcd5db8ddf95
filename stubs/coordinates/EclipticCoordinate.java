package coordinates;

/** Stand-in for sol's ecliptic coordinate (degrees). */
public class EclipticCoordinate {
    public final double latitude;
    public final double longitude;

    public EclipticCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** The equatorial position for the obliquity of the ecliptic, right ascension in [0, 360). */
    public HorizonCoordinate toEquatorial(double obliquity) {
        double e = Math.toRadians(obliquity);
        double lat = Math.toRadians(latitude);
        double lon = Math.toRadians(longitude);
        double declination = Math.asin(Math.sin(lat) * Math.cos(e) + Math.cos(lat) * Math.sin(e) * Math.sin(lon));
        double rightAscension = Math.toDegrees(Math.atan2(Math.sin(lon) * Math.cos(e) - Math.tan(lat) * Math.sin(e), Math.cos(lon)));
        return new HorizonCoordinate(Math.toDegrees(declination), (rightAscension % 360.0 + 360.0) % 360.0, false);
    }
}
