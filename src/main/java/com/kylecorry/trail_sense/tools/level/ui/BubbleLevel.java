/*
 * Subclasses View with only the two standard constructors, for building in code or inflating from
 * layout XML.
 */
package com.kylecorry.trail_sense.tools.level.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws a bubble level. */
public class BubbleLevel extends View {
    public BubbleLevel(Context context) {
        super(context);
    }

    public BubbleLevel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
