package a;

import android.os.Bundle;

import kotlin.Pair;

/** Stand-in for a shrunk holder of AndroidX Kotlin helpers; hands on to the real ones. */
public final class a_2 {
    private a_2() {
    }

    /** bundleOf(pairs) of core-ktx. */
    public static Bundle d(Pair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
