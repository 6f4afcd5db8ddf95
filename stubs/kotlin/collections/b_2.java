package kotlin.collections;

import kotlin.Pair;

/** Stand-in for the shrunk Kotlin map helpers (kotlin.collections.MapsKt); hands on to the real ones. */
public final class b_2 {
    private b_2() {
    }

    /** mapOf(pairs): keeps the order of the pairs. */
    public static java.util.Map w0(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
