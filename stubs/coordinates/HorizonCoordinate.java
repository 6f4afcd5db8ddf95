package coordinates;

/** Stand-in for sol's equatorial coordinate: declination and right ascension in degrees. */
public class HorizonCoordinate {
    public final double declination;
    public final double rightAscension;

    /** A right ascension given in hours is turned into degrees (15 per hour). */
    public HorizonCoordinate(double declination, double rightAscension, boolean inHours) {
        this.declination = declination;
        this.rightAscension = inHours ? rightAscension * 15.0 : rightAscension;
    }
}
