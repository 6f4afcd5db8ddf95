package kotlin.collections;

/** Stand-in for the shrunk Kotlin collection helpers (kotlin.collections.CollectionsKt); hands on to the real ones. */
public final class a_2 {
    private a_2() {
    }

    /** Iterable.contains(element). */
    public static boolean T0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }
}
