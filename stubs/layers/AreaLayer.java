package layers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.kylecorry.andromeda.views.chart.Chart;

/** Stand-in for andromeda's area layer: shades the chart below a y threshold. */
public class AreaLayer extends BaseChartLayer {
    public final int color;
    public float threshold;

    public AreaLayer(int color) {
        super(null);
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas, Chart chart) {
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(0, Math.max(0, chart.toPixelY(threshold)), chart.getWidth(), chart.getHeight(), paint);
    }
}
