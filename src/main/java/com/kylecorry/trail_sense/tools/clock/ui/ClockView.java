/*
 * Holds only the two View constructors, one used from code and one used when a layout is inflated
 * with attributes.
 */
package com.kylecorry.trail_sense.tools.clock.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws an analog clock. */
public class ClockView extends View {
    public ClockView(Context context) {
        super(context);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
