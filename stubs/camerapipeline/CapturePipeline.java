package camerapipeline;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for CameraX's Camera2CapturePipeline.Pipeline (not served). */
public class CapturePipeline {
    public final long timeoutNanos;
    public final ScheduledExecutorService scheduler;
    public final SessionControl control;

    public CapturePipeline(long timeoutNanos, ScheduledExecutorService scheduler, SessionControl control) {
        this.timeoutNanos = timeoutNanos;
        this.scheduler = scheduler;
        this.control = control;
    }
}
