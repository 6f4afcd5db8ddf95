/*
 * Adds only the two standard LinearLayout constructors, for building in code or inflating with XML
 * attributes. It has no fields or behaviour.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Entry of a duration (hours, minutes, seconds). */
public class DurationInputView extends LinearLayout {
    public DurationInputView(Context context) {
        super(context);
    }

    public DurationInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
