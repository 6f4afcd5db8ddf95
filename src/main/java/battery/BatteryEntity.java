package battery;

import java.time.Instant;

/** A battery reading (table battery). An id of 0 lets the database pick a new one. */
public final class BatteryEntity {
    public float percent;
    public float capacity;
    public boolean isCharging;
    public Instant time;
    public long id;
}
