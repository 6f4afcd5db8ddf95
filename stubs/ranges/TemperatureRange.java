package ranges;

/** Stand-in for sol's Range of temperatures: the low and high ends. */
public final class TemperatureRange {
    public final Object low;
    public final Object high;

    public TemperatureRange(Object low, Object high) {
        this.low = low;
        this.high = high;
    }
}
