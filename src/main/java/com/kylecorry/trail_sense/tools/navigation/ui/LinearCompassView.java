/*
 * Only the two constructors View needs are declared: one taking a context, one taking a context
 * and XML attributes for inflation.
 */
package com.kylecorry.trail_sense.tools.navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws a compass as a horizontal strip of bearings. */
public class LinearCompassView extends View {
    public LinearCompassView(Context context) {
        super(context);
    }

    public LinearCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
