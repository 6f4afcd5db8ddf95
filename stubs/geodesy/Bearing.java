package geodesy;

/** Stand-in for sol's bearing-and-distance result: a is the bearing in degrees, b the distance in meters. */
public final class Bearing {
    public final float a;
    public final float b;
    public final Object c;

    public Bearing(float bearing, float distance, Object extra) {
        this.a = bearing;
        this.b = distance;
        this.c = extra;
    }
}
