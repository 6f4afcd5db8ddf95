package stars;

import coordinates.HorizonCoordinate;

/** Stand-in for sol's catalogue star: J2000 position and proper motion. */
public class Star {
    public final HorizonCoordinate coordinate;
    public final ProperMotion properMotion;

    public Star(HorizonCoordinate coordinate, ProperMotion properMotion) {
        this.coordinate = coordinate;
        this.properMotion = properMotion;
    }
}
