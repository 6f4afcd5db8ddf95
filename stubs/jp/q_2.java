package jp;

/** Stand-in for the shrunk Kotlin text helpers (kotlin.text.StringsKt); hands on to the real ones. */
public final class q_2 {
    private q_2() {
    }

    /** String.endsWith(suffix, ignoreCase). */
    public static boolean E0(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
