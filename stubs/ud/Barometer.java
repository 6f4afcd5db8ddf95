package ud;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for andromeda's barometer: read waits for the framework's pressure sensor (through
 * SensorManager) to report once and gives that pressure in hPa, or null on a device without one.
 */
public final class Barometer implements Sensor, SensorEventListener {
    private final SensorManager sensors;
    private final CountDownLatch reported = new CountDownLatch(1);
    private volatile Float pressure;

    public Barometer(Context context) {
        sensors = context.getSystemService(SensorManager.class);
    }

    @Override
    public Object read(boolean forceRefresh, boolean highAccuracy) {
        android.hardware.Sensor sensor = sensors.getDefaultSensor(android.hardware.Sensor.TYPE_PRESSURE);
        if (sensor == null) {
            return null;
        }
        sensors.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        try {
            reported.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            sensors.unregisterListener(this);
        }
        return pressure;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        pressure = event.values[0];
        reported.countDown();
    }

    @Override
    public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {
    }
}
