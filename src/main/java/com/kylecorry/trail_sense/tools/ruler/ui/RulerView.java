/*
 * A plain View subclass with the two constructors Android uses, for code and for XML inflation; it
 * draws nothing itself.
 */
package com.kylecorry.trail_sense.tools.ruler.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws an on-screen ruler. */
public class RulerView extends View {
    public RulerView(Context context) {
        super(context);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
