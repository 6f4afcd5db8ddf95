/*
 * Sets up the climate inputs in one pass and returns an object built from the location and
 * elevation views. invoke sets the toolbar subtitle and fills the elevation view with a rounded
 * copy of the stored elevation. It then sets the coordinate and today's date and wires change and
 * auto-fill listeners, so each view reports edits through the supplied callbacks. The auto buttons
 * are cross-linked: auto-location runs an action that fills the elevation if it is empty, and
 * auto-elevation runs one that fills the coordinate if it is empty.
 */
package app.climate.ui;

import shared.ActionCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.math.MathKt;

import app.ui.ClickAdapter;
import ui.ClimateInputsUnbinder;

import android.widget.TextView;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.sol.units.DistanceUnits;
import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.shared.views.CoordinateInputView;
import com.kylecorry.trail_sense.shared.views.DatePickerView;
import com.kylecorry.trail_sense.shared.views.ElevationInputView;
import com.kylecorry.trail_sense.tools.climate.ui.ClimateFragment;

import java.time.LocalDate;

import location.ElevationSource;

import coordinates.Coordinate;
import units.DistanceConversions;

public final class ClimateViewBinder implements Function0 {
    public final Toolbar toolbar;
    public final ClimateFragment fragment;
    public final long elevation;
    public final DistanceUnits units;
    public final ElevationInputView elevationView;
    public final CoordinateInputView locationView;
    public final Coordinate coordinate;
    public final DatePickerView dateView;
    public final Function1 onCoordinateChange;
    public final ElevationSource elevationSource;
    public final Function1 onElevationChange;
    public final Function1 onDateChange;

    public ClimateViewBinder(Toolbar toolbar, ClimateFragment climateFragment, long j, DistanceUnits distanceUnits, ElevationInputView elevationInputView, CoordinateInputView coordinateInputView, Coordinate coordinate, DatePickerView datePickerView, Function1 callback, ElevationSource elevationSource, Function1 callback2, Function1 callback3) {
        this.toolbar = toolbar;
        this.fragment = climateFragment;
        this.elevation = j;
        this.units = distanceUnits;
        this.elevationView = elevationInputView;
        this.locationView = coordinateInputView;
        this.coordinate = coordinate;
        this.dateView = datePickerView;
        this.onCoordinateChange = callback;
        this.elevationSource = elevationSource;
        this.onElevationChange = callback2;
        this.onDateChange = callback3;
    }

    @Override // Function0
    public final Object invoke() {
        TextView subtitle = this.toolbar.getSubtitle();
        // The subtitle's format argument is fixed at 30.
        Object[] args = {30};
        subtitle.setText(this.fragment.getString(R.string.historic_temperature_years, args));
        long elevation = this.elevation;
        float value = android.support.v4.media.session.a_2.B(elevation);
        DistanceUnits distanceUnits = this.units;
        // Units larger than 100 meters get 2 decimals and smaller units get 0.
        int decimals = distanceUnits.meters > 100.0F ? 2 : 0;
        // Example: a value of 1234.567 with 2 decimals scales by 100 to 123456.7, rounds to 123457
        // and divides back to 1234.57. With 0 decimals it becomes 1235.
        double base = 10.0F;
        double exponent = decimals;
        // Round the elevation to the number of decimals shown for the units
        float rounded = (float) MathKt.roundToInt(value * (float) Math.pow(base, exponent)) / (float) Math.pow(base, exponent);
        DistanceUnits elevationUnits = DistanceConversions.getUnits(elevation);
        long converted = android.support.v4.media.session.a_2.C(rounded, elevationUnits);
        this.elevationView.setEnteredElevation(new DistanceConversions(converted));
        this.locationView.setCoordinate(this.coordinate);
        // The date resets to today on every call, whatever was selected before.
        LocalDate now = LocalDate.now();
        this.dateView.setDate(now);
        // Coordinate and elevation edits pass through ClimateCallback, which replaces an empty
        // entry with the elevation source's current location or elevation before calling back.
        this.locationView.setOnCoordinateChangeListener(new ClimateCallback(this.onCoordinateChange, this.elevationSource, 0));
        this.elevationView.setOnElevationChangeListener(new ClimateCallback(this.onElevationChange, this.elevationSource, 1));
        this.locationView.setOnAutoLocationClickListener(new ElevationInputAction(this.elevationView, 0));
        this.elevationView.setOnAutoElevationClickListener(new CoordinateInputAction(this.locationView, 0));
        // Choosing a beacon is handled by an ActionCallback built from the elevation view and the
        // same units used for rounding.
        this.locationView.setOnBeaconSelectedListener(new ActionCallback(this.elevationView, 7, distanceUnits));
        this.dateView.setOnDateChangeListener(new ClickAdapter(this.onDateChange, 2));
        // The result is this object rather than Unit, built from the same two views the listeners
        // were set on.
        return new ClimateInputsUnbinder(this.locationView, 7, this.elevationView);
    }
}
