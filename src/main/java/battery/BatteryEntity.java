/*
 * Holds one battery reading as a mutable row object. The no-argument constructor leaves every
 * field at its default, and the four-argument one fills every field except id.
 */
package battery;

import java.time.Instant;

/** A battery reading (table battery). An id of 0 lets the database pick a new one. */
public final class BatteryEntity {
    public float percent;
    public float capacity;
    public boolean isCharging;
    public Instant time;
    public long id;

    public BatteryEntity() {
    }

    public BatteryEntity(float percent, float capacity, Instant time, boolean isCharging) {
        this.percent = percent;
        this.capacity = capacity;
        this.time = time;
        this.isCharging = isCharging;
    }
}
