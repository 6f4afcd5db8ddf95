package capture;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for CameraX's ScreenFlashTask (not served): its scheduler and the number of flashes applied. */
public class ScreenFlashTask {
    public final ScheduledExecutorService scheduler;
    public int flashes;

    public ScreenFlashTask(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    /** Applies the screen flash (no screen here) and tells the listener it is applied. */
    public void apply(Runnable onApplied) {
        flashes++;
        onApplied.run();
    }
}
