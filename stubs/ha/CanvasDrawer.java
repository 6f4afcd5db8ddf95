package ha;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Stand-in for andromeda's CanvasDrawer: draws on an android Canvas with one stroke and one fill paint. */
public final class CanvasDrawer implements ICanvasDrawer {
    private final Canvas canvas;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CanvasDrawer(Canvas canvas) {
        this.canvas = canvas;
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void stroke(int color) {
        strokePaint.setColor(color);
    }

    public void strokeWeight(float weight) {
        strokePaint.setStrokeWidth(weight);
    }

    public void fill(int color) {
        fillPaint.setColor(color);
    }

    public void line(float x1, float y1, float x2, float y2) {
        canvas.drawLine(x1, y1, x2, y2, strokePaint);
    }

    /**
     * Draws only the fill, while andromeda's drawer also outlines the circle with the stroke paint
     * when stroking is on.
     */
    public void circle(float x, float y, float diameter) {
        canvas.drawCircle(x, y, diameter / 2, fillPaint);
    }
}
