/*
 * Plain mutable row of the pressures table. altitudeAccuracy is the only boxed, nullable field.
 */
package pressure;

/** A barometer reading (table pressures); time in epoch milliseconds. An id of 0 lets the database pick a new one. */
public final class PressureEntity {
    public float pressure;
    public float altitude;
    public Float altitudeAccuracy;
    public float temperature;
    public float humidity;
    public long time;
    public double latitude;
    public double longitude;
    public long id;
}
