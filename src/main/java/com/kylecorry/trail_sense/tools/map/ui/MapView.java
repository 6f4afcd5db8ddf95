package com.kylecorry.trail_sense.tools.map.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Draws a map with its layers. */
public class MapView extends View {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
