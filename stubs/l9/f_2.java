package l9;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.kylecorry.andromeda.views.chart.Chart;

import java.util.List;

import layers.BaseChartLayer;

/** Stand-in for andromeda's threshold layer: a horizontal line at value b, drawn when e. */
public final class f_2 extends BaseChartLayer implements b_2 {
    public final int color;
    public float b;
    public boolean e;

    public f_2(int color) {
        super(null);
        this.color = color;
    }

    @Override
    public void f(List<?> data) {
        setData(data);
    }

    @Override
    public void draw(Canvas canvas, Chart chart) {
        if (!e) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        float y = chart.toPixelY(b);
        canvas.drawLine(0f, y, chart.getWidth(), y, paint);
    }
}
