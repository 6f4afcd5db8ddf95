/*
 * Adds only the two standard FrameLayout constructors, for building in code or inflating from XML.
 * It has no icon, label or behaviour.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A large square button with an icon and a label. */
public class TileButton extends FrameLayout {
    public TileButton(Context context) {
        super(context);
    }

    public TileButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
