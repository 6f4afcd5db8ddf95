package com.kylecorry.trail_sense.tools.map.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import coordinates.Coordinate;
import functions.Callback;

/** Draws a map with its layers; tells its listeners when its centre or scale changes. */
public class MapView extends View {
    private Coordinate mapCenter;
    private float metersPerPixel = 1f;
    private Callback onScaleChange;
    private Callback onCenterChange;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Coordinate getMapCenter() {
        return mapCenter;
    }

    public void setMapCenter(Coordinate center) {
        mapCenter = center;
        invalidate();
        if (onCenterChange != null) {
            onCenterChange.invoke(center);
        }
    }

    public float getMetersPerPixel() {
        return metersPerPixel;
    }

    public void setMetersPerPixel(float scale) {
        metersPerPixel = scale;
        invalidate();
        if (onScaleChange != null) {
            onScaleChange.invoke(scale);
        }
    }

    public void setOnScaleChangeListener(Callback listener) {
        onScaleChange = listener;
    }

    public void setOnCenterChangeListener(Callback listener) {
        onCenterChange = listener;
    }
}
