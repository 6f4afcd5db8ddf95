package chartlabels;

import java.time.Instant;

import app.photomap.ui.PhotoMapHolder;
import kotlin.jvm.functions.Function0;

/** Gives a chart's time labels the chart's start time (the holder's second). */
public final class ChartPointCallback implements Function0<Instant> {
    public final int kind;
    private final PhotoMapHolder chart;

    public ChartPointCallback(int kind, PhotoMapHolder chart) {
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public Instant invoke() {
        return (Instant) chart.second;
    }
}
