package l9;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.kylecorry.andromeda.views.chart.Chart;

import java.util.Collections;
import java.util.List;

/** Stand-in for andromeda's chart layer: a holds the points (x, y in data units); f sets them. */
public abstract class b_2 {
    public List<PointF> a = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public void f(List<?> data) {
        a = (List<PointF>) data;
    }

    /** Draws the layer; the chart maps data units to pixels. */
    public abstract void draw(Canvas canvas, Chart chart, Paint paint);
}
