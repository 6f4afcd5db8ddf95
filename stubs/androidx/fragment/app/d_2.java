package androidx.fragment.app;

import android.util.Log;

/** Stand-in for FragmentManager.isLoggingEnabled (package-private in the served fragment library). */
public final class d_2 {
    private d_2() {
    }

    public static boolean J(int level) {
        // No debug switch forces true here, unlike FragmentManager.
        return Log.isLoggable("FragmentManager", level);
    }
}
