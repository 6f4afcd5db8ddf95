/*
 * Returns the chart's lastUpdated field at call time, not a copy taken at construction, so a chart
 * updated later yields its newer value. kind is only stored.
 */
package chartformat;

import app.chart.pressure.PressureChart;

import kotlin.jvm.functions.Function0;

/** Kind 7: the pressure chart's time origin, read each time the axis labels are drawn. */
public final class PressureChartStartTime implements Function0 {
    public final int kind;
    public final PressureChart chart;

    public PressureChartStartTime(int kind, PressureChart chart) {
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public Object invoke() {
        return chart.lastUpdated;
    }
}
