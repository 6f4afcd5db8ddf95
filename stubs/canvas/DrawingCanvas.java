package canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Stand-in for andromeda's drawing canvas. */
public interface DrawingCanvas {
    Canvas getCanvas();

    void rotate(float degrees, float pivotX, float pivotY);

    void drawBitmap(Bitmap bitmap, float left, float top, float width, float height);
}
