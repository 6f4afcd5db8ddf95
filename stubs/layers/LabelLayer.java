package layers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.kylecorry.andromeda.views.chart.Chart;

import java.util.List;

import geometry.DataPoint;

/** Stand-in for andromeda's label layer: writes each point's value next to it. */
public class LabelLayer extends BaseChartLayer {
    public final int color;

    public LabelLayer(List data, int color) {
        super(data);
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas, Chart chart) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(12 * chart.getResources().getDisplayMetrics().scaledDensity);
        for (Object o : getData()) {
            DataPoint p = (DataPoint) o;
            canvas.drawText(String.valueOf(p.y), chart.toPixelX(p.x), chart.toPixelY(p.y), paint);
        }
    }
}
