/*
 * Converts pixels to degrees from a fixed metres per degree and the metres-per-pixel scale, and
 * draws only the background until a centre is set. Drags and double taps go through the same
 * public setters as outside calls. So every change, whatever its source, redraws and then tells
 * its listener.
 */
package com.kylecorry.trail_sense.tools.map.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import coordinates.Coordinate;
import kotlin.jvm.functions.Function1;

/**
 * Draws a map: a grid of whole degrees of latitude and longitude around its centre (marked) at its
 * scale. Dragging moves the centre; a double tap halves the scale. It tells its listeners when its
 * centre or scale changes.
 */
public class MapView extends View {
    /**
     * Metres per degree of latitude; 1000 m per pixel divided by it is about 0.00898 degrees per
     * pixel.
     */
    private static final double METERS_PER_DEGREE = 111320;
    private Coordinate mapCenter;
    private float metersPerPixel = 1000f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;
    private long lastDown;
    private Function1 onScaleChange;
    private Function1 onCenterChange;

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

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFDCEDC8);
        if (mapCenter == null) return;
        double latPerPixel = metersPerPixel / METERS_PER_DEGREE;
        // Longitude degrees narrow with cos(latitude), so at 60 degrees a pixel spans twice as
        // many; the 0.01 floor avoids dividing by zero at the poles.
        double lonPerPixel = latPerPixel / Math.max(0.01, Math.cos(Math.toRadians(mapCenter.latitude)));
        paint.setColor(0xFF90A4AE);
        paint.setStrokeWidth(2);
        double west = mapCenter.longitude - getWidth() / 2.0 * lonPerPixel;
        double north = mapCenter.latitude + getHeight() / 2.0 * latPerPixel;
        // Starts at the first whole degree at or east of the left edge; x is that degree's pixel
        // offset from the left.
        for (double lon = Math.ceil(west); lon < west + getWidth() * lonPerPixel; lon++) {
            float x = (float) ((lon - west) / lonPerPixel);
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (double lat = Math.floor(north); lat > north - getHeight() * latPerPixel; lat--) {
            float y = (float) ((north - lat) / latPerPixel);
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        paint.setColor(Color.RED);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 12, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A down within 300 ms of the previous down halves metres per pixel, so each further
            // quick tap zooms in again.
            if (event.getEventTime() - lastDown < 300) setMetersPerPixel(metersPerPixel / 2);
            lastDown = event.getEventTime();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && mapCenter != null) {
            // Deltas are measured from the previous event, so the map follows the finger: dragging
            // down moves the centre north, dragging right moves it west.
            double lat = (event.getY() - lastY) * metersPerPixel / METERS_PER_DEGREE;
            double lon = (lastX - event.getX()) * metersPerPixel / METERS_PER_DEGREE / Math.max(0.01, Math.cos(Math.toRadians(mapCenter.latitude)));
            // Latitude is clamped to -90..90 and longitude wrapped into -180..180, e.g. 179 + 2
            // gives (181 + 540) % 360 - 180 = -179.
            setMapCenter(new Coordinate(Math.max(-90, Math.min(90, mapCenter.latitude + lat)), (mapCenter.longitude + lon + 540) % 360 - 180));
        }
        // Recorded for every action, down included, so the first move measures from where the
        // finger landed.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    public void setOnScaleChangeListener(Function1 listener) {
        onScaleChange = listener;
    }

    public void setOnCenterChangeListener(Function1 listener) {
        onCenterChange = listener;
    }
}
