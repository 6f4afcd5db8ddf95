package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import coordinates.Coordinate;
import functions.Action;
import functions.Callback;
import location.ElevationSource;

/** Entry of a location (coordinate). */
public class CoordinateInputView extends LinearLayout {
    private Coordinate coordinate;
    private Callback onCoordinateChange;
    private Action onAutoLocationClick;
    private Callback onBeaconSelected;

    public CoordinateInputView(Context context) {
        super(context);
    }

    public CoordinateInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }

    /** Shows the coordinate and tells the change listener. */
    public void setCoordinate(Coordinate coordinate) {
        this.coordinate = coordinate;
        if (onCoordinateChange != null) {
            onCoordinateChange.invoke(coordinate);
        }
    }

    /** Fills in the current location. */
    public void autofill() {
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
        setCoordinate(new Coordinate(beacon.latitude, beacon.longitude));
        if (onBeaconSelected != null) {
            onBeaconSelected.invoke(beacon);
        }
    }

    public void setOnCoordinateChangeListener(Callback listener) {
        onCoordinateChange = listener;
    }

    public void setOnAutoLocationClickListener(Action listener) {
        onAutoLocationClick = listener;
    }

    public void setOnBeaconSelectedListener(Callback listener) {
        onBeaconSelected = listener;
    }
}
