package c6;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for BaseTransientBottomBar's main-thread handler: message 0 shows the bar, 1 dismisses it (obj is the bar). */
public final class BottomBarHandler {
    /**
     * This handler has no callback, so show and dismiss messages do nothing here, unlike the bar's
     * real handler.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private BottomBarHandler() {
    }
}
