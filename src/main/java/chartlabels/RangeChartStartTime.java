package chartlabels;

import app.photomap.ui.PhotoMapHolder;
import functions.Action;

/** Gives the range chart's time labels the chart's start time (the holder's second). */
public final class RangeChartStartTime implements Action {
    public final int kind;
    private final PhotoMapHolder chart;

    public RangeChartStartTime(int kind, PhotoMapHolder chart) {
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public Object invoke() {
        return chart.second;
    }
}
