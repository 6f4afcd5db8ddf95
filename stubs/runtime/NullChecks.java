package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the shrunk Kotlin runtime checks (kotlin.jvm.internal.Intrinsics); hands on to the real ones. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Equality that allows nulls. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A value that must not be null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** A parameter that must not be null. */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** A platform call's result that must not be null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
