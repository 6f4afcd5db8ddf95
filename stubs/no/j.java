package no;

/** Stand-in for the shrunk Kotlin set helpers (kotlin.collections.SetsKt); hands on to the real ones. */
public final class j {
    private j() {
    }

    /** setOf(elements). */
    public static java.util.Set P0(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
