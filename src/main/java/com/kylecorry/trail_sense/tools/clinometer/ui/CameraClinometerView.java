/*
 * Defines only the two View constructors and passes them on to View: one for creating the view in
 * code, and one for inflating it from a layout with attributes.
 */
package com.kylecorry.trail_sense.tools.clinometer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws the clinometer reading over the camera preview. */
public class CameraClinometerView extends View {
    public CameraClinometerView(Context context) {
        super(context);
    }

    public CameraClinometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
