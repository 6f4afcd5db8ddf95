/*
 * Holds an OnBackPressedCallback whose handler does nothing, so while it is enabled it takes back
 * presses and does nothing with them.
 */
package app.ui;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * The activity's back-press hook: a callback for the back-press dispatcher, off until a screen
 * enables it, and removed from the dispatcher on detach.
 */
public final class BackPressHook {
    public final OnBackPressedCallback callback;

    public BackPressHook(int kind) {
        this.callback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
            }
        };
    }

    public void detach(Activity activity) {
        // remove takes the callback off every dispatcher it was added to. The activity argument is
        // not read.
        callback.remove();
    }
}
