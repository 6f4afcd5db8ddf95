package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the shrunk Kotlin runtime checks (kotlin.jvm.internal.Intrinsics); hands on to the real ones. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
