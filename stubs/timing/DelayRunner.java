package timing;

import java.time.Duration;

/** Stand-in for andromeda's one-shot timer: runs its action once after the delay. */
public interface DelayRunner {
    void delay(Duration delay);
}
