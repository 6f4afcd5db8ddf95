package layers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.kylecorry.andromeda.views.chart.Chart;

import java.util.List;

import kotlin.jvm.functions.Function1;
import geometry.DataPoint;

/**
 * Stand-in for andromeda's line layer: joins the points with a line; a tap near a point hands it
 * to onPointClick, whose Boolean result tells whether the tap was taken.
 */
public class LineLayer extends BaseChartLayer {
    public final int color;
    public final float thickness;
    public final Function1 onPointClick;

    public LineLayer(List data, Function1 onPointClick) {
        this(data, Color.BLACK, 6f, onPointClick);
    }

    public LineLayer(List data, int color, float thickness, Function1 onPointClick) {
        super(data);
        this.color = color;
        this.thickness = thickness;
        this.onPointClick = onPointClick;
    }

    /** The constructor with defaults: a set bit k of the mask gives argument k its default. */
    public LineLayer(List data, int color, float thickness, Function1 onPointClick, int mask) {
        this(data, (mask & 2) != 0 ? Color.BLACK : color, (mask & 4) != 0 ? 6f : thickness, (mask & 8) != 0 ? null : onPointClick);
    }

    @Override
    public void draw(Canvas canvas, Chart chart) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(thickness);
        List points = getData();
        for (int i = 1; i < points.size(); i++) {
            DataPoint a = (DataPoint) points.get(i - 1);
            DataPoint b = (DataPoint) points.get(i);
            canvas.drawLine(chart.toPixelX(a.x), chart.toPixelY(a.y), chart.toPixelX(b.x), chart.toPixelY(b.y), paint);
        }
    }

    @Override
    public boolean onClick(Chart chart, float x, float y) {
        if (onPointClick == null) {
            return false;
        }
        DataPoint nearest = null;
        float best = 24 * chart.getResources().getDisplayMetrics().density;
        for (Object o : getData()) {
            DataPoint p = (DataPoint) o;
            float d = (float) Math.hypot(chart.toPixelX(p.x) - x, chart.toPixelY(p.y) - y);
            if (d <= best) {
                best = d;
                nearest = p;
            }
        }
        return nearest != null && Boolean.TRUE.equals(onPointClick.invoke(nearest));
    }
}
