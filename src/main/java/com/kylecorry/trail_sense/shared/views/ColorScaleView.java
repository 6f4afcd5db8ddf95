/*
 * Declares a plain View with the two constructors needed to create it from code and from layout
 * XML.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws a colour scale with its labels. */
public class ColorScaleView extends View {
    public ColorScaleView(Context context) {
        super(context);
    }

    public ColorScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
