/*
 * Extends LinearLayout with only the two standard constructors, so it lays out children as
 * LinearLayout does and can be inflated from XML.
 */
package com.kylecorry.trail_sense.tools.navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A sheet with the distance, bearing and time to the place being navigated to. */
public class NavigationSheetView extends LinearLayout {
    public NavigationSheetView(Context context) {
        super(context);
    }

    public NavigationSheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
