package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX's SurfaceOutputImpl (not served): completed when closed. */
public class SurfaceOutputEntry {
    public CallbackToFutureAdapter.Completer<Object> closeCompleter;

    public void close() {
        if (closeCompleter != null) {
            closeCompleter.set(null);
        }
    }
}
