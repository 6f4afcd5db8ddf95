package flash;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX's screen-flash listener (not served): completes when the flash UI is applied. */
public final class FlashUiCallback implements Runnable {
    public final int kind;
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public FlashUiCallback(int kind, CallbackToFutureAdapter.Completer<Object> completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
