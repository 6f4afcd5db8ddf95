/*
 * Adds only the two standard LinearLayout constructors, for building in code or inflating with XML
 * attributes. It has no behaviour.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A play/pause button with a progress bar, for playing back recorded data. */
public class PlayBarView extends LinearLayout {
    public PlayBarView(Context context) {
        super(context);
    }

    public PlayBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
