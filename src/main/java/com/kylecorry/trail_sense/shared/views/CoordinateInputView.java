/*
 * Turns two text fields into a Coordinate and keeps listeners informed. Typing runs
 * afterTextChanged, which parses both fields and reports the result. setCoordinate writes the
 * fields while the filling flag is set, so those writes are not reported twice, and then reports
 * once itself. The auto-location button and the beacon picker both go through setCoordinate before
 * notifying their own listeners. Beacons are read through withDatabase on a background thread,
 * then shown in a dialog on the view's thread.
 */
package com.kylecorry.trail_sense.shared.views;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.main.persistence.DatabaseTaskKt;

import beacons.BeaconDao;
import coordinates.Coordinate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import location.ElevationSource;

/**
 * Entry of a location (coordinate): latitude and longitude fields, an auto-location button and a
 * button to pick a saved beacon. A field that is empty or out of range gives no coordinate (null).
 */
public class CoordinateInputView extends LinearLayout implements TextWatcher {
    /**
     * The last coordinate reported; it is null while either field is empty or out of range.
     */
    private Coordinate coordinate;
    private Function1 onCoordinateChange;
    private Function0 onAutoLocationClick;
    private Function1 onBeaconSelected;
    public final EditText latitude;
    public final EditText longitude;
    /**
     * True only while setCoordinate writes the fields, so afterTextChanged skips those
     * intermediate changes.
     */
    private boolean filling;

    public CoordinateInputView(Context context) {
        this(context, null);
    }

    public CoordinateInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        latitude = field(R.string.latitude);
        longitude = field(R.string.longitude);
        ImageButton auto = new ImageButton(context);
        auto.setImageResource(android.R.drawable.ic_menu_mylocation);
        auto.setContentDescription(context.getString(R.string.auto_location));
        // Goes through onAutoLocationClick, so one click both fills in the location and tells the
        // listener.
        auto.setOnClickListener(v -> onAutoLocationClick());
        addView(auto);
        ImageButton beacon = new ImageButton(context);
        beacon.setImageResource(android.R.drawable.ic_menu_myplaces);
        beacon.setContentDescription(context.getString(R.string.tool_beacons));
        // false asks for a read without a transaction. The dialog lists names in the same order as
        // beacons, so which indexes straight back into that list.
        beacon.setOnClickListener(v -> DatabaseTaskKt.withDatabase(this, false, new BeaconDao()::getAll, beacons -> {
            String[] names = beacons.stream().map(b -> b.name).toArray(String[]::new);
            new AlertDialog.Builder(context).setItems(names, (dialog, which) -> selectBeacon(beacons.get(which))).show();
            return Unit.INSTANCE;
        }));
        addView(beacon);
    }

    private EditText field(int hint) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        // The signed and decimal flags allow input such as -12.5; anything that still fails to
        // parse becomes null in parse.
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        field.addTextChangedListener(this);
        // A width of 0 with weight 1 makes the two fields share the row's spare width equally.
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return field;
    }

    /** A typed change: the fields' coordinate goes to the change listener. */
    @Override
    public void afterTextChanged(Editable s) {
        if (filling) return;
        // Latitude must lie within -90 to 90 and longitude within -180 to 180. For example, a
        // latitude of 91 gives null, so the coordinate is null.
        Double lat = parse(latitude, 90);
        Double lon = parse(longitude, 180);
        coordinate = lat == null || lon == null ? null : new Coordinate(lat, lon);
        if (onCoordinateChange != null) {
            onCoordinateChange.invoke(coordinate);
        }
    }

    private static Double parse(EditText field, double limit) {
        try {
            // Text that is not a number throws NumberFormatException and yields null. "NaN" parses
            // but fails the range check, because any comparison with NaN is false.
            double value = Double.parseDouble(field.getText().toString());
            return Math.abs(value) <= limit ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }

    /** Shows the coordinate and tells the change listener. */
    public void setCoordinate(Coordinate coordinate) {
        this.coordinate = coordinate;
        // filling stays set across both setText calls. Each call triggers afterTextChanged, which
        // returns early, so the listener hears only the single call below.
        filling = true;
        // A null coordinate clears both fields.
        latitude.setText(coordinate == null ? "" : String.valueOf(coordinate.latitude));
        longitude.setText(coordinate == null ? "" : String.valueOf(coordinate.longitude));
        filling = false;
        if (onCoordinateChange != null) {
            onCoordinateChange.invoke(coordinate);
        }
    }

    /** Fills in the current location. */
    public void autofill() {
        // The location goes through setCoordinate, so the fields and the change listener both
        // receive it.
        setCoordinate(ElevationSource.Companion.getInstance(getContext()).getLocation());
    }

    /** The auto-location button: fills in the current location, then tells its listener. */
    public void onAutoLocationClick() {
        autofill();
        if (onAutoLocationClick != null) {
            onAutoLocationClick.invoke();
        }
    }

    /** A beacon was picked: its location is filled in, then the beacon goes to the listener. */
    public void selectBeacon(beacons.BeaconEntity beacon) {
        // The fields are filled and the change listener is told before the beacon listener runs.
        setCoordinate(new Coordinate(beacon.latitude, beacon.longitude));
        if (onBeaconSelected != null) {
            onBeaconSelected.invoke(beacon);
        }
    }

    public void setOnCoordinateChangeListener(Function1 listener) {
        onCoordinateChange = listener;
    }

    public void setOnAutoLocationClickListener(Function0 listener) {
        onAutoLocationClick = listener;
    }

    public void setOnBeaconSelectedListener(Function1 listener) {
        onBeaconSelected = listener;
    }
}
