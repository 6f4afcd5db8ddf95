package canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/** Stand-in for andromeda's canvas view drawer: an android Canvas and the Paint it draws with. */
public class BitmapCanvas implements DrawingCanvas, RectCanvas {
    public final Canvas canvas;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BitmapCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public Canvas getCanvas() {
        return canvas;
    }

    @Override
    public void rotate(float degrees, float pivotX, float pivotY) {
        canvas.rotate(degrees, pivotX, pivotY);
    }

    @Override
    public void drawBitmap(Bitmap bitmap, float left, float top, float width, float height) {
        canvas.drawBitmap(bitmap, null, new RectF(left, top, left + width, top + height), paint);
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, float radius) {
        canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, paint);
    }
}
