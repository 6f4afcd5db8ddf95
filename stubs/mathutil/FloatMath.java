package mathutil;

/** Stand-in for sol's trigonometry and algebra helpers (degrees). */
public final class FloatMath {
    private FloatMath() {
    }

    /** An angle in [0, 360). */
    public static double normalizeAngle(double angle) {
        double wrapped = angle % 360.0;
        return wrapped < 0 ? wrapped + 360.0 : wrapped;
    }

    public static double sinDegrees(double angle) {
        return Math.sin(Math.toRadians(angle));
    }

    public static double cosDegrees(double angle) {
        return Math.cos(Math.toRadians(angle));
    }

    /** c0 + c1 x + c2 x^2 + c3 x^3. */
    public static double polynomial(double x, double c0, double c1, double c2, double c3) {
        return ((c3 * x + c2) * x + c1) * x + c0;
    }
}
