package l9;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.kylecorry.andromeda.views.chart.Chart;

import java.util.List;

/** Stand-in for andromeda's line chart layer. */
public class g_2 extends b_2 {
    public final int color;

    public g_2(List<?> data, int color) {
        f(data);
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas, Chart chart, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        for (int i = 1; i < a.size(); i++) {
            canvas.drawLine(chart.toPixelX(a.get(i - 1).x), chart.toPixelY(a.get(i - 1).y),
                    chart.toPixelX(a.get(i).x), chart.toPixelY(a.get(i).y), paint);
        }
    }
}
