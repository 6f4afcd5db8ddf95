/*
 * Turns a tapped chart point into a calendar date for the owning YearChart and passes that date to
 * the chart's click adapter.
 */
package app.climate.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import geometry.DataPoint;

import java.time.LocalDate;

public final class DateSelectionHandler implements Function1 {
    public final int index;
    public final YearChart owner;

    public DateSelectionHandler(YearChart yearChart, int i) {
        this.index = i;
        this.owner = yearChart;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        DataPoint point = (DataPoint) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(point, "it");
                YearChart yearChart = this.owner;
                // point.x is read as a day of the year and truncated, so x = 32.7 with year 2000
                // gives 1 February 2000. LocalDate.ofYearDay throws DateTimeException for day 0,
                // or for day 366 in a non-leap year.
                yearChart.clickAdapter.invoke(LocalDate.ofYearDay(yearChart.year, (int) point.x));
                break;
            default:
                Intrinsics.checkNotNullParameter(point, "it");
                YearChart yearChart2 = this.owner;
                yearChart2.clickAdapter.invoke(LocalDate.ofYearDay(yearChart2.year, (int) point.x));
                break;
        }
        return Boolean.TRUE;
    }
}
