package com.kylecorry.andromeda.views.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import geometry.DataPoint;
import kotlin.jvm.functions.Function1;
import layers.BaseChartLayer;

/**
 * Stand-in for andromeda's chart: a view that draws layers of points on two axes (each with a
 * range, a label count, grid lines and a label formatter) and hands a tap to the top layer that
 * takes it.
 */
public class Chart extends View {
    private final List<BaseChartLayer> layers = new ArrayList<>();
    private final Axis xAxis = new Axis();
    private final Axis yAxis = new Axis();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String emptyText = "";
    private boolean rerenderEveryCycle = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One axis: a fixed range (null ends follow the data), its labels and grid lines. */
    private static final class Axis {
        Float min;
        Float max;
        int labelCount = 3;
        boolean gridLines;
        Function1 formatter;

        void set(Float min, Float max, int labelCount, boolean gridLines, Object formatter) {
            this.min = min;
            this.max = max;
            this.labelCount = labelCount;
            this.gridLines = gridLines;
            this.formatter = (Function1) formatter;
        }

        String label(float value) {
            return formatter != null ? String.valueOf(formatter.invoke(value)) : String.valueOf(value);
        }
    }

    public void configureXAxis(Float min, Float max, int labelCount, boolean gridLines, Object labelFormatter) {
        xAxis.set(min, max, labelCount, gridLines, labelFormatter);
        invalidate();
    }

    public void configureYAxis(Float min, Float max, int labelCount, boolean gridLines, Object labelFormatter) {
        yAxis.set(min, max, labelCount, gridLines, labelFormatter);
        invalidate();
    }

    /** configureYAxis. */
    public void V(Float min, Float max, int labelCount, Boolean gridLines, Object labelFormatter) {
        configureYAxis(min, max, labelCount, gridLines, labelFormatter);
    }

    /** configureYAxis without a label formatter. */
    public void W(Float min, Float max, int labelCount, Boolean gridLines) {
        configureYAxis(min, max, labelCount, gridLines, null);
    }

    /** configureXAxis over the data's range. */
    public void U(int labelCount, Boolean gridLines, Object labelFormatter) {
        configureXAxis(null, null, labelCount, gridLines, labelFormatter);
    }

    /** The layers drawn, first at the bottom. */
    public List<BaseChartLayer> getLayers() {
        return layers;
    }

    /** configureXAxis with defaults: a set bit k of the mask gives argument k its default. */
    public static void U(Chart chart, int labelCount, Boolean gridLines, Object labelFormatter, int mask) {
        chart.configureXAxis(null, null, (mask & 4) != 0 ? 3 : labelCount, (mask & 8) == 0 && gridLines, (mask & 16) != 0 ? null : labelFormatter);
    }

    /** configureYAxis with defaults: a set bit k of the mask gives argument k its default. */
    public static void W(Chart chart, Float min, Float max, int labelCount, Boolean gridLines, Object labelFormatter, int mask) {
        chart.configureYAxis((mask & 1) != 0 ? null : min, (mask & 2) != 0 ? null : max, (mask & 4) != 0 ? 3 : labelCount,
                (mask & 8) == 0 && gridLines, (mask & 16) != 0 ? null : labelFormatter);
    }

    /** plot: the layers drawn, first at the bottom. */
    public void Z(BaseChartLayer... layers) {
        this.layers.clear();
        this.layers.addAll(Arrays.asList(layers));
        invalidate();
    }

    public void setEmptyText(String text) {
        emptyText = text;
        invalidate();
    }

    public void setShouldRerenderEveryCycle(boolean rerender) {
        rerenderEveryCycle = rerender;
    }

    private float[] range(Axis axis, boolean x) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (BaseChartLayer layer : layers) {
            for (Object o : layer.getData()) {
                float v = x ? ((DataPoint) o).x : ((DataPoint) o).y;
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (axis.min != null) min = axis.min;
        if (axis.max != null) max = axis.max;
        if (min > max) {
            min = 0;
            max = 1;
        }
        return max == min ? new float[]{min - 1, max + 1} : new float[]{min, max};
    }

    /** The pixel column of an x value. */
    public float toPixelX(float x) {
        float[] r = range(xAxis, true);
        return (x - r[0]) / (r[1] - r[0]) * getWidth();
    }

    /** The pixel row of a y value (larger values higher up). */
    public float toPixelY(float y) {
        float[] r = range(yAxis, false);
        return getHeight() - (y - r[0]) / (r[1] - r[0]) * getHeight();
    }

    private boolean isEmpty() {
        for (BaseChartLayer layer : layers) {
            if (!layer.getData().isEmpty()) return false;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        if (isEmpty()) {
            canvas.drawText(emptyText, getWidth() / 2f - textPaint.measureText(emptyText) / 2, getHeight() / 2f, textPaint);
            return;
        }
        drawAxis(canvas, xAxis, true);
        drawAxis(canvas, yAxis, false);
        for (BaseChartLayer layer : layers) {
            layer.draw(canvas, this);
        }
        if (rerenderEveryCycle) {
            invalidate();
        }
    }

    private void drawAxis(Canvas canvas, Axis axis, boolean x) {
        float[] r = range(axis, x);
        for (int i = 0; i < axis.labelCount; i++) {
            float value = axis.labelCount == 1 ? r[0] : r[0] + i * (r[1] - r[0]) / (axis.labelCount - 1);
            float px = x ? toPixelX(value) : 0;
            float py = x ? getHeight() : toPixelY(value);
            if (axis.gridLines) {
                canvas.drawLine(x ? px : 0, x ? 0 : py, x ? px : getWidth(), py, textPaint);
            }
            canvas.drawText(axis.label(value), px, py, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        for (int i = layers.size() - 1; i >= 0; i--) {
            if (layers.get(i).onClick(this, event.getX(), event.getY())) {
                return true;
            }
        }
        return performClick();
    }
}
