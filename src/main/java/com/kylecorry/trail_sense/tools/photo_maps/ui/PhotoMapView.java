package com.kylecorry.trail_sense.tools.photo_maps.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws a photo map. */
public class PhotoMapView extends View {
    public PhotoMapView(Context context) {
        super(context);
    }

    public PhotoMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
