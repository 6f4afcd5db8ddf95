/*
 * Builds a PressureChart on a laid-out Chart and checks how update turns readings into plotted
 * points. x is the number of hours after the first reading of the main list, and y is the pressure
 * in that reading's own unit. The second list goes to extraSeries and the third to forecastSeries.
 * The tests also check that the y-axis maximum, step and label precision follow the unit, that
 * updateWithDefaults leaves both side series empty, and that a tap on a plotted point reaches the
 * listener.
 */
package app.chart.pressure;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.support.v4.media.session.a_2;
import android.view.MotionEvent;

import com.kylecorry.andromeda.views.chart.Chart;
import com.kylecorry.sol.units.PressureUnits;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.functions.Function1;
import geometry.DataPoint;
import kotlin.Unit;
import lb.Reading;
import pressure.Pressure;

@RunWith(RobolectricTestRunner.class)
public class PressureChartTest {
    private static final Instant START = Instant.parse("2024-05-01T12:00:00Z");

    /**
     * Times are whole minutes after START, so a reading is offset by minutes * 60 seconds; for
     * example, 90 minutes is 5400 s, which the chart shows as x = 1.5 hours.
     */
    private static Reading<Pressure> reading(float amount, PressureUnits units, long minutes) {
        return new Reading<>(new Pressure(a_2.C(amount, units)), START.plusSeconds(minutes * 60));
    }

    /**
     * layout gives the chart a 1000 by 500 pixel area, so toPixelX and toPixelY map data to real
     * positions that a touch can hit.
     */
    private static Chart chart() {
        Chart chart = new Chart(RuntimeEnvironment.getApplication());
        chart.layout(0, 0, 1000, 500);
        return chart;
    }

    @Test
    public void updatePlotsHoursSinceTheFirstReadingInItsUnits() {
        PressureChart pressureChart = new PressureChart(chart(), null);
        List<Reading<Pressure>> data = List.of(reading(29.9f, PressureUnits.Inhg, 0), reading(30.1f, PressureUnits.Inhg, 90));
        pressureChart.update(data, List.of(reading(29.5f, PressureUnits.Inhg, -60)), List.of(reading(30.2f, PressureUnits.Inhg, 180)));

        // lastUpdated takes the time of the first reading, not the latest one.
        assertEquals(START, pressureChart.lastUpdated);
        assertEquals(List.of(new DataPoint(0f, 29.9f), new DataPoint(1.5f, 30.1f)), pressureChart.pressureSeries.getData());
        // The forecast 180 minutes after START lands at x = 3, and the extra reading 60 minutes
        // before it lands at x = -1; both are measured from the first main reading.
        assertEquals(List.of(new DataPoint(3f, 30.2f)), pressureChart.forecastSeries.getData());
        assertEquals(List.of(new DataPoint(-1f, 29.5f)), pressureChart.extraSeries.getData());
        // 40 hPa and 1 hPa in inches of mercury; labels keep one decimal.
        assertEquals(1.181f, pressureChart.maxPressure, 0.001f);
        assertEquals(0.03f, pressureChart.yStep, 0f);
        assertEquals(1, pressureChart.decimalPlaces);

        // With hPa readings the axis maximum becomes 40 and labels show whole numbers; the null
        // and missing lists leave both side series empty.
        PressureChart.updateWithDefaults(pressureChart, List.of(reading(1013f, PressureUnits.Hpa, 30)), null, 2);
        assertEquals(START.plusSeconds(1800), pressureChart.lastUpdated);
        assertEquals(0, pressureChart.decimalPlaces);
        assertEquals(40f, pressureChart.maxPressure, 0f);
        assertTrue(pressureChart.extraSeries.getData().isEmpty());
        assertTrue(pressureChart.forecastSeries.getData().isEmpty());
    }

    @Test
    public void aTappedPressurePointGoesToTheListener() {
        List<Object> selected = new ArrayList<>();
        Function1 listener = point -> {
            selected.add(point);
            return Unit.INSTANCE;
        };
        Chart chart = chart();
        PressureChart pressureChart = new PressureChart(chart, listener);
        pressureChart.update(List.of(reading(1000f, PressureUnits.Hpa, 0), reading(1010f, PressureUnits.Hpa, 120)), null, List.of());

        long now = SystemClock.uptimeMillis();
        // The tap aims at the second reading, 120 minutes after the first, so x is 2 hours and y
        // is 1010 hPa.
        float x = chart.toPixelX(2f);
        float y = chart.toPixelY(1010f);
        // A down and then an up at the same spot, with no movement in between, makes a tap; the
        // listener gets the DataPoint in chart units.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(List.of(new DataPoint(2f, 1010f)), selected);
    }
}
