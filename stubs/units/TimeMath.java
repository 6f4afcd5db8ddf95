package units;

/** Stand-in for sol's time arithmetic on millisecond spans. */
public final class TimeMath {
    public static final TimeMath INSTANCE = new TimeMath();

    private TimeMath() {
    }

    /** The two spans one after the other; the last argument (a default marker) is unused. */
    public long combine(long first, long second, Object unused) {
        return Math.addExact(first, second);
    }
}
