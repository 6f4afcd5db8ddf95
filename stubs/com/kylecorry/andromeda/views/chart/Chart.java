package com.kylecorry.andromeda.views.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.kylecorry.andromeda.views.chart.label.ChartLabelFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import l9.b_2;

/** Stand-in for andromeda's chart: a view that draws data on axes. */
public class Chart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<b_2> layers = new ArrayList<>();
    public Float yMinimum;
    public Float yMaximum;
    public int yLabelCount;
    public int xLabelCount;
    public ChartLabelFormatter xLabelFormatter;
    public ChartLabelFormatter yLabelFormatter;
    public String emptyText = "";
    public boolean rerenderEveryCycle = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the y axis: a fixed range (null = from the data), the label count, grid lines. */
    public void W(Float minimum, Float maximum, int labelCount, Boolean drawGridLines) {
        V(minimum, maximum, labelCount, drawGridLines, null);
    }

    public void V(Float minimum, Float maximum, int labelCount, Boolean drawGridLines, ChartLabelFormatter formatter) {
        yMinimum = minimum;
        yMaximum = maximum;
        yLabelCount = labelCount;
        yLabelFormatter = formatter;
        invalidate();
    }

    /** Sets the x axis: the label count, grid lines and the label formatter. */
    public void U(int labelCount, Boolean drawGridLines, ChartLabelFormatter formatter) {
        xLabelCount = labelCount;
        xLabelFormatter = formatter;
        invalidate();
    }

    /** Shows these layers, the first drawn first. */
    public void Z(b_2... layers) {
        this.layers.clear();
        this.layers.addAll(Arrays.asList(layers));
        invalidate();
    }

    public List<b_2> getLayers() {
        return layers;
    }

    public void setEmptyText(String text) {
        emptyText = text;
    }

    public void setShouldRerenderEveryCycle(boolean rerender) {
        rerenderEveryCycle = rerender;
    }

    private float[] bounds() {
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (b_2 layer : layers) {
            for (PointF point : layer.a) {
                b[0] = Math.min(b[0], point.x);
                b[1] = Math.max(b[1], point.x);
                b[2] = Math.min(b[2], point.y);
                b[3] = Math.max(b[3], point.y);
            }
        }
        if (yMinimum != null) b[2] = yMinimum;
        if (yMaximum != null) b[3] = yMaximum;
        return b;
    }

    public float toPixelX(float x) {
        float[] b = bounds();
        return b[1] > b[0] ? (x - b[0]) / (b[1] - b[0]) * getWidth() : getWidth() / 2f;
    }

    public float toPixelY(float y) {
        float[] b = bounds();
        return b[3] > b[2] ? getHeight() - (y - b[2]) / (b[3] - b[2]) * getHeight() : getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean empty = true;
        for (b_2 layer : layers) {
            empty &= layer.a.isEmpty();
        }
        if (empty) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(emptyText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        for (b_2 layer : layers) {
            layer.draw(canvas, this, paint);
        }
    }
}
