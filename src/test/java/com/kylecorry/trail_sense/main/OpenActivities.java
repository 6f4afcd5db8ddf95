/*
 * A JUnit ExternalResource used by the main-screen tests. open builds and fully sets up a
 * MainActivity and records its controller. openTool goes through open and then drives the tools
 * list. after closes every recorded controller once the test ends.
 */
package com.kylecorry.trail_sense.main;

import java.util.ArrayList;
import java.util.List;

import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.kylecorry.trail_sense.github.R;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts MainActivity for a test and closes it afterwards: activities left open would be recreated
 * by later night-mode changes of other tests.
 */
public final class OpenActivities extends ExternalResource {
    /**
     * Controllers are kept in opening order; JUnit makes a new rule instance for each test, so the
     * list never spans tests.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    public ActivityController<MainActivity> open() {
        // setup() takes the activity through create, start, resume and visible, so it is on screen
        // when returned.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        return controller;
    }

    /** Opens MainActivity and taps the named tool in its tools list, as a user would; returns the tool's screen. */
    public Fragment openTool(String name) {
        NavHostFragment host = (NavHostFragment) open().get().getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        // The start destination must be the tools list with a ListView as its root view; any other
        // view makes this cast throw.
        ListView tools = (ListView) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        for (int i = 0; i < tools.getCount(); i++) {
            // Every item equal to the name is clicked; a name matching nothing leaves the tools
            // list as the returned fragment.
            if (name.equals(tools.getItemAtPosition(i))) tools.performItemClick(null, i, tools.getItemIdAtPosition(i));
        }
        // The navigation started by the click finishes on the main looper, so it is idled before
        // the new primary fragment is read.
        ShadowLooper.idleMainLooper();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Override
    protected void after() {
        // Each close drives its activity through pause, stop and destroy.
        for (ActivityController<MainActivity> controller : opened) controller.close();
    }
}
