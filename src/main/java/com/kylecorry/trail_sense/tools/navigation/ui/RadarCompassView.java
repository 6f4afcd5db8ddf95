/*
 * Holds no fields or drawing code of its own, only the context constructor and the attribute
 * constructor used by inflation.
 */
package com.kylecorry.trail_sense.tools.navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws a compass as a radar with nearby places. */
public class RadarCompassView extends View {
    public RadarCompassView(Context context) {
        super(context);
    }

    public RadarCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
