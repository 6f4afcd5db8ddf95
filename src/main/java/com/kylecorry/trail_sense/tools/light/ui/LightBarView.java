/*
 * Adds nothing to View but the code constructor and the constructor that layout inflation calls
 * with XML attributes.
 */
package com.kylecorry.trail_sense.tools.light.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws a bar of the light intensity over distance. */
public class LightBarView extends View {
    public LightBarView(Context context) {
        super(context);
    }

    public LightBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
