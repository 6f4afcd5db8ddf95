package preview;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import camera.CameraInfoSource;

/** Stand-in for CameraX's capture callback of PreviewStreamStateObserver (not served): the first result completes it. */
public final class CaptureResultCallback {
    private final CallbackToFutureAdapter.Completer<Object> completer;
    private final CameraInfoSource info;

    public CaptureResultCallback(CallbackToFutureAdapter.Completer<Object> completer, CameraInfoSource info) {
        this.completer = completer;
        this.info = info;
    }

    public void onCaptureCompleted(Object result) {
        completer.set(null);
        info.removeCaptureCallback(this);
    }
}
