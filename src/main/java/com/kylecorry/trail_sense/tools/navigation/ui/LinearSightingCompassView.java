/*
 * Declares just the context constructor and the context-plus-attributes constructor, so it can be
 * created in code or inflated from layouts.
 */
package com.kylecorry.trail_sense.tools.navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws a linear compass for sighting over the camera preview. */
public class LinearSightingCompassView extends View {
    public LinearSightingCompassView(Context context) {
        super(context);
    }

    public LinearSightingCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
