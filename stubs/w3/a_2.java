package w3;

/** Stand-in for androidx.core's Preconditions.checkArgument(condition, message) under its shrunk name. */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
