package jp;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's CharSequence.contains(other, ignoreCase) under its shrunk name. */
public final class i_2 {
    private i_2() {
    }

    public static boolean J0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
