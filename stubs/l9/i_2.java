package l9;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.kylecorry.andromeda.views.chart.Chart;

import java.util.List;

/** Stand-in for andromeda's text label layer: writes each point's value at the point. */
public final class i_2 extends b_2 {
    public final int textColor;

    public i_2(List<?> data, int textColor) {
        f(data);
        this.textColor = textColor;
    }

    @Override
    public void draw(Canvas canvas, Chart chart, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        for (PointF point : a) {
            canvas.drawText(String.valueOf(point.y), chart.toPixelX(point.x), chart.toPixelY(point.y), paint);
        }
    }
}
