package wn;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Markwon's MarkwonConfiguration: its spans factory maps node classes to span factories. */
public final class MarkwonConfiguration {
    public final Spans spansFactory = new Spans();

    /** Markwon's MarkwonSpansFactory. */
    public static final class Spans {
        public final Map<Class<?>, SpanFactory> factories = new HashMap<>();
    }
}
