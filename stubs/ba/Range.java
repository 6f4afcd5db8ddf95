package ba;

/** Stand-in for sol's Range: its start and end. */
public final class Range {
    public final Number start;
    public final Number end;

    public Range(Number start, Number end) {
        this.start = start;
        this.end = end;
    }
}
