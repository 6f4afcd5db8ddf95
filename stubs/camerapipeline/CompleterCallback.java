package camerapipeline;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX's capture callback that completes a future (not served; no camera here, so it holds the completer). */
public final class CompleterCallback {
    public final int kind;
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public CompleterCallback(int kind, CallbackToFutureAdapter.Completer<Object> completer) {
        this.kind = kind;
        this.completer = completer;
    }
}
