package camerapipeline;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for CameraX's Camera2CameraControlImpl (not served): result listeners, focus and flash control. */
public class SessionControl {
    public final Executor executor;
    public final List<ResultWaiter> resultListeners = new ArrayList<>();
    public final FocusControl focusControl = new FocusControl();
    public final FlashControl flashControl = new FlashControl();

    public SessionControl(Executor executor) {
        this.executor = executor;
    }

    public void addResultListener(ResultWaiter waiter) {
        resultListeners.add(waiter);
    }

    public void removeResultListener(ResultWaiter waiter) {
        resultListeners.remove(waiter);
    }

    /** Runs a session-config update; a device stand-in, done at once. */
    public void updateSessionConfig(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
    }

    /** Auto-exposure precapture; a device stand-in that triggers at once. */
    public static class FocusControl {
        public int precaptureCount;

        public void triggerAePrecapture(CallbackToFutureAdapter.Completer<Object> completer) {
            precaptureCount++;
            completer.set(null);
        }
    }

    /** Flash; counts finished captures. */
    public static class FlashControl {
        public int capturesDone;

        public void onCaptureDone() {
            capturesDone++;
        }
    }
}
