package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import functions.Action;
import functions.Callback;
import location.ElevationProvider;
import units.DistanceConversions;

/** Entry of an elevation and its unit. */
public class ElevationInputView extends LinearLayout {
    private DistanceConversions elevation;
    public Callback changeListener;
    private Action onAutoElevationClick;

    public ElevationInputView(Context context) {
        super(context);
    }

    public ElevationInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The entered elevation, null when none. */
    public DistanceConversions getElevation_XIJl98c() {
        return elevation;
    }

    /** Shows the elevation and tells the change listener. */
    public void setElevation_AqLIH5Q(DistanceConversions elevation) {
        this.elevation = elevation;
        if (changeListener != null) {
            changeListener.invoke(elevation);
        }
    }

    /** Fills in the current elevation. */
    public void autofill() {
        setElevation_AqLIH5Q(createDefault(this).load());
    }

    /** The auto-elevation button: fills in the current elevation, then tells its listener. */
    public void onAutoElevationClick() {
        autofill();
        if (onAutoElevationClick != null) {
            onAutoElevationClick.invoke();
        }
    }

    public void setOnElevationChangeListener(Callback listener) {
        changeListener = listener;
    }

    public void setOnAutoElevationClickListener(Action listener) {
        onAutoElevationClick = listener;
    }

    /** The view's elevation provider. */
    public static ElevationProvider createDefault(ElevationInputView view) {
        return new ElevationProvider(view.getContext());
    }
}
