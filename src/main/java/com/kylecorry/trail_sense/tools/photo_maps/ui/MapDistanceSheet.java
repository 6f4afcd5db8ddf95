/*
 * An empty LinearLayout subclass; it adds no behaviour, only the constructors Android calls.
 */
package com.kylecorry.trail_sense.tools.photo_maps.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A sheet with the distance measured on a photo map. */
public class MapDistanceSheet extends LinearLayout {
    public MapDistanceSheet(Context context) {
        super(context);
    }

    /**
     * Used when the sheet is inflated from XML, so the layout's attributes reach LinearLayout.
     */
    public MapDistanceSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
