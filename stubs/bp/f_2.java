package bp;

/** Stand-in for the shrunk Kotlin runtime's null and equality checks (kotlin.jvm.internal.Intrinsics). */
public final class f_2 {
    private f_2() {
    }

    /** Equality that allows nulls. */
    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** A value that must not be null. */
    public static void c(Object value) {
        if (value == null) throw new NullPointerException();
    }

    /** A platform call's result that must not be null. */
    public static void e(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    /** A parameter that must not be null. */
    public static void f(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /** A lateinit property read before it was set. */
    public static void m(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
