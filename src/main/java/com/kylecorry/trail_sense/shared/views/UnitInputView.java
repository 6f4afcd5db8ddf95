package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Entry of a number with a unit picked from a list. */
public class UnitInputView extends LinearLayout {
    public UnitInputView(Context context) {
        super(context);
    }

    public UnitInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
