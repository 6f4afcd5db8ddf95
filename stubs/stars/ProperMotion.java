package stars;

/** Stand-in for sol's proper motion of a star, degrees per year. */
public class ProperMotion {
    public final double declination;
    public final double rightAscension;

    public ProperMotion(double declination, double rightAscension) {
        this.declination = declination;
        this.rightAscension = rightAscension;
    }
}
