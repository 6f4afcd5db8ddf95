/*
 * Declares a plain View with the two constructors needed to create it from code and from layout
 * XML.
 */
package com.kylecorry.trail_sense.shared.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The button that takes a photo. */
public class ShutterButton extends View {
    public ShutterButton(Context context) {
        super(context);
    }

    public ShutterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
