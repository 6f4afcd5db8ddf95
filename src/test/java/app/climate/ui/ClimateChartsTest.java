/*
 * Checks the climate chart helpers on a laid-out Chart. ChartSupplier builds a YearChart or a
 * ClimateChartBinder depending on its last argument, and a tap on a plotted point hands a picked
 * value to onPick. YearLabelFormatter reads the chart's year each time it makes a label. The tests
 * also check that the charts build under a theme with no color resources, and that ValueComparator
 * orders points by x alone.
 */
package app.climate.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.kylecorry.andromeda.views.chart.Chart;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.photomap.ui.PhotoMapHolder;
import kotlin.jvm.functions.Function1;
import geometry.DataPoint;
import kotlin.Unit;
import ui.YearLabelFormatter;

@RunWith(RobolectricTestRunner.class)
public class ClimateChartsTest {
    /**
     * onPick fills this list in tap order; a new test instance starts it empty.
     */
    private final List<Object> picked = new ArrayList<>();
    private final Function1 onPick = value -> {
        picked.add(value);
        return Unit.INSTANCE;
    };

    private static Chart chart() {
        Chart chart = new Chart(RuntimeEnvironment.getApplication());
        chart.layout(0, 0, 1000, 500);
        return chart;
    }

    /**
     * Converts the point from chart units to pixels, then sends a down and an up at the same spot,
     * which the chart takes as a tap there.
     */
    private static void tap(Chart chart, DataPoint point) {
        long now = SystemClock.uptimeMillis();
        float x = chart.toPixelX(point.x);
        float y = chart.toPixelY(point.y);
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappingADayOfTheYearChartPicksThatDateOfTheChartsYear() {
        Chart chart = chart();
        YearChart yearChart = (YearChart) new ChartSupplier(chart, onPick, 1).invoke();
        // The year is set after ChartSupplier has built the chart; the dates picked below show
        // that the tap reads the year when it happens.
        yearChart.year = 2023;
        yearChart.primaryLine.setData(Arrays.asList(new DataPoint(1, -5), new DataPoint(182, 20), new DataPoint(365, -3)));
        yearChart.secondaryLine.setData(Arrays.asList(new DataPoint(1, 5), new DataPoint(182, 30), new DataPoint(365, 4)));

        // The first tap hits the secondary line and the second hits the primary line. In a common
        // year, day 182 is 1 July and day 1 is 1 January, each joined to the chart's year.
        tap(chart, new DataPoint(182, 30));
        tap(chart, new DataPoint(1, -5));

        assertEquals(Arrays.asList(LocalDate.of(2023, 7, 1), LocalDate.of(2023, 1, 1)), picked);
    }

    @Test
    public void yearAxisLabelsFollowTheYearSetAfterTheChartIsBuilt() {
        // With no year set, day 60 reads as Feb 29, so the chart's default year is a leap year.
        YearChart yearChart = new YearChart(chart(), null);
        YearLabelFormatter labels = new YearLabelFormatter(RuntimeEnvironment.getApplication(), yearChart);
        assertEquals("Feb 29", labels.invoke(60f));
        yearChart.year = 2023;
        // Day 60 of a common year is the 1st of March, the date a tap there picks.
        assertEquals("Mar 1", labels.invoke(60f));
    }

    @Test
    public void tappingAClimateChartPointHandsThePointOn() {
        Chart chart = chart();
        // This chart hands on the tapped DataPoint itself, not a date.
        ClimateChartBinder climateChart = (ClimateChartBinder) new ChartSupplier(chart, onPick, 0).invoke();
        climateChart.primaryLine.setData(Arrays.asList(new DataPoint(1, 10), new DataPoint(6, 25), new DataPoint(12, 8)));

        tap(chart, new DataPoint(6, 25));
        // (9, 0) is not a plotted point, so this tap picks nothing and picked keeps a single
        // entry.
        tap(chart, new DataPoint(9, 0));

        assertEquals(Arrays.asList(new DataPoint(6, 25)), picked);
    }

    @Test
    public void chartsBuildWhenTheThemeHoldsNoColorResource() {
        // A theme that gives no resource for a color leaves the color's value itself to be used.
        Context themeless = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            // newTheme starts out empty, with no style applied, so looking up a color attribute
            // finds no resource id.
            private final Resources.Theme theme = getResources().newTheme();

            @Override
            public Resources.Theme getTheme() {
                return theme;
            }
        };
        // Each constructor resolves its colors from this theme; a non-null field shows that none
        // of them threw.
        assertNotNull(new YearChart(new Chart(themeless), null).labels);
        assertNotNull(new ClimateChartBinder(new Chart(themeless), null).labels);
        assertNotNull(new PhotoMapHolder(new Chart(themeless), true).fourth);
        // PhotoMapHolder is built both with and without the boolean argument, and each form sets a
        // different field.
        assertNotNull(new PhotoMapHolder(new Chart(themeless)).third);
    }

    @Test
    public void pointsSortByXOnly() {
        // Only x decides the order, so the y values end up in whatever order x gives them, here 9,
        // 5, 0.
        List<DataPoint> points = new ArrayList<>(Arrays.asList(new DataPoint(3, 0), new DataPoint(-1, 9), new DataPoint(2, 5)));
        points.sort(new ValueComparator());
        assertEquals(Arrays.asList(new DataPoint(-1, 9), new DataPoint(2, 5), new DataPoint(3, 0)), points);
    }
}
