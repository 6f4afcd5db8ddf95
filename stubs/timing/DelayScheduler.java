package timing;

import java.time.Duration;

/** Stand-in for andromeda's timer whose next run is set by a delay. */
public interface DelayScheduler {
    void setDelay(Duration delay);
}
