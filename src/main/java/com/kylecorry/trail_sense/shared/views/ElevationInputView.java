package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Entry of an elevation and its unit. */
public class ElevationInputView extends LinearLayout {
    public ElevationInputView(Context context) {
        super(context);
    }

    public ElevationInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
