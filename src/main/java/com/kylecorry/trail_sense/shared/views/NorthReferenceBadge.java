/*
 * Adds only the two standard LinearLayout constructors, for building in code or inflating with XML
 * attributes. It shows nothing by itself.
 */
package com.kylecorry.trail_sense.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Shows which north (true, magnetic or grid) the compass uses. */
public class NorthReferenceBadge extends LinearLayout {
    public NorthReferenceBadge(Context context) {
        super(context);
    }

    public NorthReferenceBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
