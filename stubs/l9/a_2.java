package l9;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.kylecorry.andromeda.views.chart.Chart;

import java.util.List;

/** Stand-in for andromeda's area chart layer: a line with the area below it filled. */
public final class a_2 extends g_2 {
    public final int fillColor;

    public a_2(List<?> data, int color, int fillColor) {
        super(data, color);
        this.fillColor = fillColor;
    }

    @Override
    public void draw(Canvas canvas, Chart chart, Paint paint) {
        if (!a.isEmpty()) {
            Path path = new Path();
            float bottom = chart.getHeight();
            path.moveTo(chart.toPixelX(a.get(0).x), bottom);
            for (android.graphics.PointF point : a) {
                path.lineTo(chart.toPixelX(point.x), chart.toPixelY(point.y));
            }
            path.lineTo(chart.toPixelX(a.get(a.size() - 1).x), bottom);
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
        }
        super.draw(canvas, chart, paint);
    }
}
