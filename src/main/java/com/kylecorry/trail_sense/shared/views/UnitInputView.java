/*
 * Adds to the two standard LinearLayout constructors a public list of offered units and a stored
 * unit. setUnit keeps any object without checking it against options, and redraws nothing.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import app.views.UnitInputOption;
import java.util.ArrayList;
import java.util.List;

/** Entry of a number with a unit picked from a list. */
public class UnitInputView extends LinearLayout {
    public UnitInputView(Context context) {
        super(context);
    }

    public UnitInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The units offered. */
    public List<UnitInputOption> options = new ArrayList<>();
    private Object unit;

    public Object getUnit() {
        return unit;
    }

    public void setUnit(Object unit) {
        this.unit = unit;
    }
}
