package ba;

/** Stand-in for sol's Range: a the start, b the end. */
public final class c_2 {
    public final Number a;
    public final Number b;

    public c_2(Number start, Number end) {
        this.a = start;
        this.b = end;
    }
}
