package lb;

import java.time.Instant;

/** Stand-in for sol's Reading: a the value, b the time. */
public final class g_2 {
    public final Object a;
    public final Instant b;

    public g_2(Object value, Instant time) {
        this.a = value;
        this.b = time;
    }
}
