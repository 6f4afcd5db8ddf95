/*
 * Adds only the two standard LinearLayout constructors, for building in code or inflating with XML
 * attributes. It has no behaviour.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Entry of a weight and its unit. */
public class WeightInputView extends LinearLayout {
    public WeightInputView(Context context) {
        super(context);
    }

    public WeightInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
