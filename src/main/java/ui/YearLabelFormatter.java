/*
 * Turns a chart's x value into a label by rounding it to a day of the chart's current year and
 * writing the short month name in the context's first locale, followed by the day.
 */
package ui;

import android.content.Context;

import java.time.LocalDate;
import java.time.format.TextStyle;

import app.climate.ui.YearChart;
import kotlin.jvm.functions.Function1;

/** An x-axis label of a year chart: the day of the chart's year (read at each label) as a month and day, e.g. "Feb 1". */
public final class YearLabelFormatter implements Function1 {
    public final Context context;
    public final YearChart chart;

    public YearLabelFormatter(Context context, YearChart chart) {
        this.context = context;
        this.chart = chart;
    }

    @Override
    public Object invoke(Object value) {
        int year = chart.year;
        // lengthOfYear is 365 or 366, so the clamp follows leap years. For example, 59.6 rounds to
        // day 60, which is Feb 29 in a leap year and Mar 1 otherwise.
        int days = LocalDate.ofYearDay(year, 1).lengthOfYear();
        // Values below 1 clamp to the first day and values past the year's end clamp to the last.
        // The value must be a non-null Float, or the cast and unboxing throw.
        LocalDate date = LocalDate.ofYearDay(year, Math.max(1, Math.min(days, Math.round((Float) value))));
        return date.getMonth().getDisplayName(TextStyle.SHORT, context.getResources().getConfiguration().getLocales().get(0)) + " " + date.getDayOfMonth();
    }
}
