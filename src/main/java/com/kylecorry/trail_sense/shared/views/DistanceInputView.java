/*
 * Adds only the two standard LinearLayout constructors, for building in code or inflating with XML
 * attributes. It has no children or behaviour.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Entry of a distance and its unit. */
public class DistanceInputView extends LinearLayout {
    public DistanceInputView(Context context) {
        super(context);
    }

    public DistanceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
