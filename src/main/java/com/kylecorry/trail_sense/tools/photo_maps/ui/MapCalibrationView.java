/*
 * Stores the points and selected index given to showPoints, then redraws. onDraw casts each point
 * to CalibrationPoint and draws a 12-pixel circle at its fractional position scaled to the view
 * size. Finger lifts are reported back as fractions of the view's size.
 */
package com.kylecorry.trail_sense.tools.photo_maps.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.kylecorry.trail_sense.shared.colors.AppColor;

import java.util.Collections;
import java.util.List;

import calibration.CalibrationPoint;
import calibration.PercentPosition;
import kotlin.jvm.functions.Function1;

/** Shows a photo map with the calibration points the user places; a tap places the selected point. */
public class MapCalibrationView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> points = Collections.emptyList();
    private int selected;
    private Function1<PercentPosition, ?> onImageClick;

    public MapCalibrationView(Context context) {
        super(context);
    }

    public MapCalibrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the calibration points, the selected one highlighted. */
    public void showPoints(List<?> points, int selected) {
        // Keeps the caller's list itself, not a copy, so in-place changes show on the next redraw.
        this.points = points;
        this.selected = selected;
        invalidate();
    }

    public void setOnImageClickListener(Function1<PercentPosition, ?> listener) {
        onImageClick = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift reports a position, and the size check avoids dividing by zero; a tap
        // at (540, 960) in a 1080 by 1920 view gives (0.5, 0.5).
        if (event.getAction() == MotionEvent.ACTION_UP && onImageClick != null && getWidth() > 0 && getHeight() > 0) {
            onImageClick.invoke(new PercentPosition(event.getX() / getWidth(), event.getY() / getHeight()));
        }
        // Returns true for every event, down included, so the view keeps receiving the gesture up
        // to its lift.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        for (int i = 0; i < points.size(); i++) {
            PercentPosition position = ((CalibrationPoint) points.get(i)).imageLocation;
            paint.setColor(i == selected ? AppColor.Red.color : AppColor.Blue.color);
            canvas.drawCircle(position.x * getWidth(), position.y * getHeight(), 12, paint);
        }
    }
}
