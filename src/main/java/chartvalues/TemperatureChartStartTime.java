/*
 * Hands the temperature chart's labels whatever the holder's second field holds at call time, so a
 * start time set after construction is used. kind is only stored.
 */
package chartvalues;

import app.photomap.ui.PhotoMapHolder;
import kotlin.jvm.functions.Function0;

/** Gives the temperature chart's time labels the chart's start time (the holder's second). */
public final class TemperatureChartStartTime implements Function0 {
    public final int kind;
    private final PhotoMapHolder chart;

    public TemperatureChartStartTime(int kind, PhotoMapHolder chart) {
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public Object invoke() {
        return chart.second;
    }
}
