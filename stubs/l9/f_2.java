package l9;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.kylecorry.andromeda.views.chart.Chart;

/** Stand-in for andromeda's threshold layer: a horizontal line at value b, drawn when e. */
public final class f_2 extends b_2 {
    public final int color;
    public float b;
    public boolean e;

    public f_2(int color) {
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas, Chart chart, Paint paint) {
        if (!e) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        float y = chart.toPixelY(b);
        canvas.drawLine(0f, y, chart.getWidth(), y, paint);
    }
}
