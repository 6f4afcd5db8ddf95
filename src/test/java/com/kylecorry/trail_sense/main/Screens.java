/*
 * Static helpers for tests that drive MainActivity. current returns the view of the fragment the
 * navigation host shows now. await polls a condition while letting the main looper run, for
 * screens that load in the background.
 */
package com.kylecorry.trail_sense.main;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.kylecorry.trail_sense.github.R;

import java.util.function.Supplier;

import org.robolectric.shadows.ShadowLooper;

/** Gives the shown screen's view of MainActivity, waits for what it loads. */
public final class Screens {
    private static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    public static View current(MainActivity activity) {
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    public static void await(Supplier<Boolean> condition) throws InterruptedException {
        // Polls at most 250 times, sleeping 20 ms each, so it gives up after about five seconds.
        // The main looper is idled after each sleep so results posted from worker threads can
        // arrive.
        for (int i = 0; !condition.get(); i++) {
            if (i == 250) throw new AssertionError("timed out");
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
