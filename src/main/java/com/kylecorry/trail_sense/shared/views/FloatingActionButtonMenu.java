/*
 * Adds only the two standard FrameLayout constructors, for building in code or inflating from XML.
 * It holds no buttons and opens nothing itself.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A menu of actions that opens from a floating action button. */
public class FloatingActionButtonMenu extends FrameLayout {
    public FloatingActionButtonMenu(Context context) {
        super(context);
    }

    public FloatingActionButtonMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
