package tasks;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import camerapipeline.PrecaptureTrigger;
import camerapipeline.ResultWaiter;
import camerapipeline.SessionControl;

/**
 * Stand-in for CameraX's merged runnables (not served): kind 8 updates the session config,
 * 15 removes a finished result waiter, 16 triggers auto-exposure precapture.
 */
public final class DispatchTask implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object arg;

    public DispatchTask(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 8:
                ((SessionControl) owner).updateSessionConfig((CallbackToFutureAdapter.Completer<Object>) arg);
                break;
            case 15:
                ((SessionControl) owner).removeResultListener((ResultWaiter) arg);
                break;
            default:
                ((PrecaptureTrigger) owner).control.focusControl.triggerAePrecapture((CallbackToFutureAdapter.Completer<Object>) arg);
        }
    }
}
