/*
 * A no-argument Kotlin callback that detaches every listener from a coordinate input and an
 * elevation input by setting each to null. It returns Unit because the raw Function0 interface
 * returns Object.
 */
package ui;

import com.kylecorry.trail_sense.shared.views.CoordinateInputView;
import com.kylecorry.trail_sense.shared.views.ElevationInputView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Kind 7: undoes the climate inputs' wiring (their change, auto and beacon listeners are cleared). */
public final class ClimateInputsUnbinder implements Function0 {
    public final CoordinateInputView locationView;
    public final int kind;
    public final ElevationInputView elevationView;

    public ClimateInputsUnbinder(CoordinateInputView locationView, int kind, ElevationInputView elevationView) {
        this.locationView = locationView;
        this.kind = kind;
        this.elevationView = elevationView;
    }

    @Override
    public Object invoke() {
        // Clearing the listeners drops the views' references to the callbacks, so whatever the
        // callbacks capture is no longer reachable through these views. Running it twice only sets
        // the same nulls again.
        locationView.setOnCoordinateChangeListener(null);
        locationView.setOnAutoLocationClickListener(null);
        locationView.setOnBeaconSelectedListener(null);
        elevationView.setOnElevationChangeListener(null);
        elevationView.setOnAutoElevationClickListener(null);
        return Unit.INSTANCE;
    }
}
