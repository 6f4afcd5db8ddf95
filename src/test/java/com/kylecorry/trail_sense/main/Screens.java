package com.kylecorry.trail_sense.main;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.kylecorry.trail_sense.github.R;

import java.util.function.Supplier;

import org.robolectric.shadows.ShadowLooper;

/** Opens a destination in MainActivity and waits for what its screen loads off the main thread. */
public final class Screens {
    public static View open(MainActivity activity, int destination, android.os.Bundle args) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        host.getNavController().navigate(destination, args);
        ShadowLooper.idleMainLooper();
        return current(activity);
    }

    /** The view of the screen shown. */
    public static View current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    /** Runs the main looper until the condition holds (at most 5 s). */
    public static void await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.get(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        if (!condition.get()) throw new AssertionError("timed out");
    }
}
