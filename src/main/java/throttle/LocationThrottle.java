/*
 * Lets a location update through unless it equals the last one let through and less than time
 * milliseconds have passed since then. force skips both tests. The instance lock guards the
 * remembered location and time.
 */
package throttle;

import coordinates.Coordinate;

/** True when the location changed, when time (millis) has passed since the last true, or when forced. */
public final class LocationThrottle {
    private Coordinate lastLocation;
    private long lastTime = Long.MIN_VALUE;

    public synchronized boolean check(Coordinate location, long time, boolean force) {
        long now = System.currentTimeMillis();
        if (!force && location.equals(lastLocation) && now - lastTime < time) {
            return false;
        }
        lastLocation = location;
        lastTime = now;
        return true;
    }
}
