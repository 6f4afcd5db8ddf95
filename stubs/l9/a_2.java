package l9;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.kylecorry.andromeda.views.chart.Chart;

import java.util.List;

import geometry.DataPoint;

/** Stand-in for andromeda's area layer under its shrunk name: a line with the area below it filled. */
public final class a_2 extends g_2 {
    public final int fillColor;

    public a_2(List<?> data, int color, int fillColor) {
        super(data, color);
        this.fillColor = fillColor;
    }

    @Override
    public void draw(Canvas canvas, Chart chart) {
        List<?> points = getData();
        if (!points.isEmpty()) {
            Path path = new Path();
            float bottom = chart.getHeight();
            path.moveTo(chart.toPixelX(((DataPoint) points.get(0)).x), bottom);
            for (Object each : points) {
                DataPoint point = (DataPoint) each;
                path.lineTo(chart.toPixelX(point.x), chart.toPixelY(point.y));
            }
            path.lineTo(chart.toPixelX(((DataPoint) points.get(points.size() - 1)).x), bottom);
            path.close();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
        }
        super.draw(canvas, chart);
    }
}
