package no;

/** Stand-in for the shrunk Kotlin list helpers (kotlin.collections.CollectionsKt); hands on to the real ones. */
public final class k_2 {
    private k_2() {
    }

    /** listOf(elements). */
    public static java.util.List z0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
