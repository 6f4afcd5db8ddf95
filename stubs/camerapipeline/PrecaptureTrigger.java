package camerapipeline;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's FocusMeteringControl precapture trigger (not served). */
public class PrecaptureTrigger {
    public final Executor executor;
    public final SessionControl control;

    public PrecaptureTrigger(Executor executor, SessionControl control) {
        this.executor = executor;
        this.control = control;
    }
}
