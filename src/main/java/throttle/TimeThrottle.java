/*
 * Remembers the instant of the last check that passed, under the instance lock. A gap exactly
 * equal to the threshold passes, because only a shorter gap is refused.
 */
package throttle;

import java.time.Duration;
import java.time.Instant;

/** True at most once per threshold: the first check, then when threshold has passed since the last true. */
public final class TimeThrottle {
    private Instant last;

    public synchronized boolean check(Instant now, Duration threshold) {
        if (last != null && Duration.between(last, now).compareTo(threshold) < 0) {
            return false;
        }
        last = now;
        return true;
    }
}
