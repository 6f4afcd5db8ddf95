/*
 * Builds the experimentation screen in code: a run button above a text view for the output. The
 * onService callback starts the service it is given. The onLocation callback writes the service's
 * description of a location into the output. Both callbacks, the service and the last known
 * location are handed to a ClimateTaskRunner together with the button.
 */
package com.kylecorry.trail_sense.tools.experimentation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.plugin.sample.service.SampleService;

import app.climate.ui.ClimateTaskRunner;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import location.ElevationSource;

/** The experimentation tool screen: its button runs the sample service at the last known location. */
public class ExperimentationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Button run = new Button(context);
        run.setText(R.string.experiment_run);
        TextView output = new TextView(context);
        root.addView(run);
        root.addView(output);
        // One service instance is shared: onService starts it and onLocation asks the same
        // instance for its description.
        SampleService service = new SampleService();
        Function1 onService = started -> {
            ((SampleService) started).start();
            return Unit.INSTANCE;
        };
        Function1 onLocation = location -> {
            // The text is set on the output view that was created in this same call.
            output.setText(service.describe((coordinates.Coordinate) location));
            return Unit.INSTANCE;
        };
        ElevationSource source = (ElevationSource) app.climate.ui.ServiceProvider.ELEVATION.invoke();
        // The location is read once, when the view is built; a later location change does not
        // reach the button until the view is created again.
        new ClimateTaskRunner(run, this, onService, onLocation, service, source.getLocation(), 5).invoke();
        return root;
    }
}
