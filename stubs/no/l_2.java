package no;

/** Stand-in for the shrunk Kotlin collection size helper (kotlin.collections.CollectionsKt); hands on to the real one. */
public final class l_2 {
    private l_2() {
    }

    /** The size of a collection, or the default for another iterable. */
    public static int F0(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
