/*
 * Adds only the two standard LinearLayout constructors, one for building in code and one for
 * inflating with XML attributes. It has no children or behaviour of its own.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** One labelled readout: an icon, a value and what the value is. */
public class DataPointView extends LinearLayout {
    public DataPointView(Context context) {
        super(context);
    }

    public DataPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
