package kotlin.collections;

/** Stand-in for the shrunk Kotlin collection helpers (kotlin.collections.CollectionsKt); hands on to the real ones. */
public final class a_2 {
    private a_2() {
    }

    /** Iterable.contains(element). */
    public static boolean T0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** List.firstOrNull(). */
    public static Object Z0(java.util.List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** Collection.plus(elements). */
    public static java.util.List p1(java.util.Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** joinToString with defaults: a set bit k of the mask gives argument k its default (prefix, postfix "", no limit). */
    public static String e1(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
