package wn;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Markwon's MarkwonConfiguration: g is its spans factory, whose N maps node classes to span factories. */
public final class b_2 {
    public final Spans g = new Spans();

    /** Markwon's MarkwonSpansFactory. */
    public static final class Spans {
        public final Map<Class<?>, h_2> N = new HashMap<>();
    }
}
