package chartformat;

import app.chart.pressure.PressureChart;

import functions.Action;

/** Kind 7: the pressure chart's time origin, read each time the axis labels are drawn. */
public final class PressureChartStartTime implements Action {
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
