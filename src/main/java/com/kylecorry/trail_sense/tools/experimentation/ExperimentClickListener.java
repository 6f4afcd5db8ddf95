/*
 * Forwards a button click to two callbacks. The service and the location are fixed when the
 * listener is built, so every click passes the same objects. The fragment is stored with them but
 * is not used in onClick.
 */
package com.kylecorry.trail_sense.tools.experimentation;

import android.view.View;

import com.kylecorry.trail_sense.plugin.sample.service.SampleService;

import coordinates.Coordinate;
import kotlin.jvm.functions.Function1;

/** An experiment's button: hands the service to the first callback and the location to the second. */
public final class ExperimentClickListener implements View.OnClickListener {
    public final ExperimentationFragment fragment;
    public final Function1 onService;
    public final Function1 onLocation;
    public final SampleService service;
    public final Coordinate location;

    public ExperimentClickListener(ExperimentationFragment fragment, Function1 onService, Function1 onLocation, SampleService service, Coordinate location) {
        this.fragment = fragment;
        this.onService = onService;
        this.onLocation = onLocation;
        this.service = service;
        this.location = location;
    }

    @Override
    public void onClick(View view) {
        // The service callback always runs before the location callback.
        onService.invoke(service);
        onLocation.invoke(location);
    }
}
