package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Entry of a location (coordinate). */
public class CoordinateInputView extends LinearLayout {
    public CoordinateInputView(Context context) {
        super(context);
    }

    public CoordinateInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
