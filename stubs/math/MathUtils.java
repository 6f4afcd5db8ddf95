package math;

/** Stand-in for sol's angle helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The angle in degrees wrapped into 0 (inclusive) to 360 (exclusive). */
    public static float normalizeAngle(float angle) {
        float wrapped = angle % 360f;
        return wrapped < 0 ? wrapped + 360f : wrapped;
    }
}
