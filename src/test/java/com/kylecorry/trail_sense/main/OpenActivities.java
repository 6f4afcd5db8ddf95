package com.kylecorry.trail_sense.main;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity for a test and closes it afterwards: activities left open would be recreated
 * by later night-mode changes of other tests.
 */
public final class OpenActivities extends ExternalResource {
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    public ActivityController<MainActivity> open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        return controller;
    }

    @Override
    protected void after() {
        for (ActivityController<MainActivity> controller : opened) controller.close();
    }
}
