package com.kylecorry.trail_sense.shared.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.crashreport.CallbackDispatcher;
import app.views.UnitInputOption;
import java.util.ArrayList;
import java.util.List;

/** Entry of a number with a unit picked from a list: a tap lists the units. */
public class UnitInputView extends LinearLayout {
    public UnitInputView(Context context) {
        this(context, null);
    }

    public UnitInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(text);
        setOnClickListener(v -> pick());
    }

    /** The units offered. */
    public List<UnitInputOption> options = new ArrayList<>();
    private final TextView text = new TextView(getContext());
    private Object unit;

    public Object getUnit() {
        return unit;
    }

    public void setUnit(Object unit) {
        this.unit = unit;
        for (UnitInputOption option : options) {
            if (option.unit == unit) text.setText(option.name);
        }
    }

    public AlertDialog pick() {
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++) names[i] = options.get(i).name;
        return new AlertDialog.Builder(getContext()).setItems(names, (dialog, which) -> new CallbackDispatcher(10, this).j(which)).show();
    }
}
