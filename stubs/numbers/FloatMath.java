package numbers;

/** Stand-in for sol's float helpers. */
public final class FloatMath {
    private FloatMath() {
    }

    /** Maps value from fromMin..fromMax onto toMin..toMax, clamped to that range if asked. */
    public static float scaleRange(float value, float fromMin, float fromMax, float toMin, float toMax, boolean clamp) {
        float scaled = (value - fromMin) / (fromMax - fromMin) * (toMax - toMin) + toMin;
        return clamp ? Math.max(Math.min(toMin, toMax), Math.min(Math.max(toMin, toMax), scaled)) : scaled;
    }
}
