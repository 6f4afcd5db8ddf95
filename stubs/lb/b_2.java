package lb;

/** Stand-in for sol's geographic coordinate: latitude and longitude in degrees. */
public final class b_2 {
    public final double a;
    public final double b;

    public b_2(double latitude, double longitude) {
        this.a = latitude;
        this.b = longitude;
    }
}
