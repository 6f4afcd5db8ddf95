package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A labelled picker of several items from a list. */
public class MaterialMultiSpinnerView extends LinearLayout {
    public MaterialMultiSpinnerView(Context context) {
        super(context);
    }

    public MaterialMultiSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
