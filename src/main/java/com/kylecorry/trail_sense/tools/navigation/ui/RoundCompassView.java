/*
 * A bare View subclass: a constructor for creating it in code and one that layout inflation calls
 * with attributes.
 */
package com.kylecorry.trail_sense.tools.navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws a round compass dial. */
public class RoundCompassView extends View {
    public RoundCompassView(Context context) {
        super(context);
    }

    public RoundCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
