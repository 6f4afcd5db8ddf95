package l9;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.kylecorry.andromeda.views.chart.Chart;

import java.util.List;

import layers.BaseChartLayer;

/** Stand-in for andromeda's threshold layer: a horizontal line at a value, drawn when visible. */
public final class ThresholdLayer extends BaseChartLayer implements b_2 {
    public final int color;
    public float value;
    public boolean visible;

    public ThresholdLayer(int color) {
        super(null);
        this.color = color;
    }

    @Override
    public void f(List<?> data) {
        setData(data);
    }

    @Override
    public void draw(Canvas canvas, Chart chart) {
        if (!visible) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        float y = chart.toPixelY(value);
        canvas.drawLine(0f, y, chart.getWidth(), y, paint);
    }
}
