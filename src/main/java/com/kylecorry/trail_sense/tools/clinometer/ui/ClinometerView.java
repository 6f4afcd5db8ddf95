/*
 * Declares only the two View constructors, for creating the view in code and for inflating it from
 * a layout with XML attributes.
 */
package com.kylecorry.trail_sense.tools.clinometer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws the clinometer dial and its slope angle. */
public class ClinometerView extends View {
    public ClinometerView(Context context) {
        super(context);
    }

    public ClinometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
