/*
 * Adds only the two standard View constructors, for code and for XML inflation. Nothing is drawn
 * and no touch is handled here.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A dial that is turned to select a value. */
public class DialSelectView extends View {
    public DialSelectView(Context context) {
        super(context);
    }

    public DialSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
