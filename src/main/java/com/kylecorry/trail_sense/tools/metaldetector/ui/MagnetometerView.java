/*
 * A View subclass whose only members are the constructors for creation in code and for inflation
 * from layout attributes.
 */
package com.kylecorry.trail_sense.tools.metaldetector.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws the magnetic field strength and direction. */
public class MagnetometerView extends View {
    public MagnetometerView(Context context) {
        super(context);
    }

    public MagnetometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
