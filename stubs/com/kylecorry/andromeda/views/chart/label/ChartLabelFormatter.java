package com.kylecorry.andromeda.views.chart.label;

/** Stand-in for andromeda's chart axis label formatter. */
public interface ChartLabelFormatter {
    String format(float value);
}
