package layers;

import android.graphics.Canvas;

import com.kylecorry.andromeda.views.chart.Chart;

import java.util.Collections;
import java.util.List;

/** Stand-in for andromeda's chart layer: points (geometry.DataPoint) that a chart draws. */
public abstract class BaseChartLayer {
    private List data;

    protected BaseChartLayer(List data) {
        this.data = data == null ? Collections.emptyList() : data;
    }

    public void setData(List data) {
        this.data = data;
    }

    public List getData() {
        return data;
    }

    public abstract void draw(Canvas canvas, Chart chart);

    /** Handles a tap at the pixel (x, y); true when taken. */
    public boolean onClick(Chart chart, float x, float y) {
        return false;
    }
}
