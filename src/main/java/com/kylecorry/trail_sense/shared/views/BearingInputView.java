package com.kylecorry.trail_sense.shared.views;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.crashreport.CallbackDispatcher;

/** Entry of a bearing (compass direction): a tap asks for it in degrees. */
public class BearingInputView extends LinearLayout {
    public BearingInputView(Context context) {
        this(context, null);
    }

    public BearingInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(text);
        setOnClickListener(v -> pick());
    }

    /** The compass that can fill in the bearing. */
    public final Compass compass = new Compass();
    private final TextView text = new TextView(getContext());
    private Float bearing;
    private boolean trueNorth;

    public Float getBearing() {
        return bearing;
    }

    public void setBearing(Float bearing) {
        this.bearing = bearing;
        text.setText(bearing == null ? "" : bearing + "°");
    }

    public boolean isTrueNorth() {
        return trueNorth;
    }

    public void setTrueNorth(boolean trueNorth) {
        this.trueNorth = trueNorth;
    }

    /** Asks for a bearing; an empty or unreadable entry clears it. */
    public AlertDialog pick() {
        EditText input = new EditText(getContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        return new AlertDialog.Builder(getContext()).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        new CallbackDispatcher(1, this).j(kotlin.text.StringsKt.toFloatOrNull(input.getText().toString())))
                .show();
    }

    /** Plain stand-in for the device compass: whether it reports true or magnetic north. */
    public static final class Compass {
        public boolean useTrueNorth;

        public void setUseTrueNorth(boolean useTrueNorth) {
            this.useTrueNorth = useTrueNorth;
        }
    }
}
