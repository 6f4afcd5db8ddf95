/*
 * Exercises the weather screen against rows inserted through the database fixture and against a
 * shadow barometer. Rows are written before the fragment opens. await then polls the fragment's
 * chart series or views, idling the main looper between polls, until the loaded data shows up. The
 * chart assertions reach into the fragment's chart holders and their layers, so they depend on the
 * order in which those holders keep their parts.
 */
package com.kylecorry.trail_sense.tools.weather.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.kylecorry.andromeda.views.chart.Chart;
import com.kylecorry.sol.science.meteorology.clouds.CloudGenus;
import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.main.OpenActivities;
import com.kylecorry.trail_sense.main.persistence.DbFixture;

import java.time.Instant;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import clouds.CloudEntity;
import database.EntityInsertBinder;
import geometry.DataPoint;
import pressure.PressureEntity;

@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {
    @Rule
    public final OpenActivities activities = new OpenActivities();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        DbFixture.close();
    }

    private WeatherFragment open() {
        return (WeatherFragment) activities.openTool("Weather");
    }

    /**
     * Polls up to 500 times at 10 ms each, about five seconds, idling the main looper every time
     * so posted UI updates run. The final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * All rows go through the binder of the given type inside one fixture run.
     */
    private static void insert(int type, Object... rows) {
        DbFixture.run(c -> {
            for (Object row : rows) new EntityInsertBinder(type).insert(c, row);
            return null;
        });
    }

    /**
     * Hours become epoch milliseconds, so hour 10 is 36,000,000 ms.
     */
    private static PressureEntity reading(float pressure, float celsius, float humidity, long hour) {
        PressureEntity e = new PressureEntity();
        e.pressure = pressure;
        e.temperature = celsius;
        e.humidity = humidity;
        e.time = hour * 3_600_000;
        return e;
    }

    @Test
    public void chartsTheRecordedReadings() throws InterruptedException {
        // In Fahrenheit, 10 °C reads as 50 and 0 °C as 32.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_temperature_units", "f").commit();
        // The readings are two hours apart. With the later one at x 0, the earlier one sits at -2.
        insert(3, reading(1010f, 0f, 40f, 10), reading(1012f, 10f, 0f, 12));
        WeatherFragment weather = open();
        await(() -> !weather.pressureChart.pressureSeries.getData().isEmpty());
        // The latest reading is the time origin; temperatures and the freezing line in Fahrenheit.
        assertEquals(List.of(new DataPoint(0f, 1012f), new DataPoint(-2f, 1010f)), weather.pressureChart.pressureSeries.getData());
        assertEquals(List.of(new DataPoint(0f, 50f), new DataPoint(-2f, 32f)), ((l9.g_2) weather.temperatureChart.fourth).getData());
        assertEquals(32f, ((l9.ThresholdLayer) ((Chart) weather.temperatureChart.first).getLayers().get(0)).value, 1e-4f);
        // The humidity of 0 (no hygrometer) is dropped; 40 % on 0..100 padded by 25 each side.
        List<?> humidity = ((l9.a_2) weather.humidityChart.fourth).getData();
        assertEquals(1, humidity.size());
        // On the padded range -25 to 125, a value of 40 maps to (40 + 25) / 150.
        assertEquals(65f / 150f, ((DataPoint) humidity.get(0)).y, 1e-4f);
    }

    @Test
    public void aTappedCloudShowsItsDetails() throws InterruptedException {
        CloudEntity cumulonimbus = new CloudEntity();
        // The cumulonimbus is an hour later than the clear entry, which has no genus set and is
        // listed as Clear. The cumulonimbus is expected in row 0, so the list runs newest first.
        cumulonimbus.time = Instant.ofEpochSecond(7200);
        cumulonimbus.genus = CloudGenus.Cumulonimbus;
        CloudEntity clear = new CloudEntity();
        clear.time = Instant.ofEpochSecond(3600);
        insert(12, clear, cumulonimbus);
        WeatherFragment weather = open();
        await(() -> weather.cloudList.getChildCount() == 2);
        assertTrue(((TextView) weather.cloudList.getChildAt(1)).getText().toString().startsWith("Clear"));
        // Tapping the newest row opens an alert whose message states that genus's chance of
        // precipitation.
        weather.cloudList.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("Chance of precipitation: Always"));
    }

    @Test
    public void showsTheBarometerOverEmptyCharts() throws InterruptedException {
        ShadowSensorManager sensors = shadowOf(context.getSystemService(SensorManager.class));
        // A pressure sensor registered with the shadow manager before the fragment opens gives the
        // fragment a barometer to listen to.
        Sensor barometer = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        sensors.addSensor(barometer);
        WeatherFragment weather = open();
        // The barometer is read after the charts are drawn.
        await(() -> !sensors.getListeners().isEmpty());
        ShadowLooper.idleMainLooper();
        assertTrue(weather.pressureChart.pressureSeries.getData().isEmpty());
        assertTrue(((l9.a_2) weather.humidityChart.fourth).getData().isEmpty());
        // One reading of 1009.5 goes to every registered listener. The label must show it with one
        // decimal and hPa.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(barometer, new float[]{1009.5f}).build());
        await(() -> weather.pressureText.getText().toString().equals("Pressure now: 1009.5 hPa"));
    }
}
