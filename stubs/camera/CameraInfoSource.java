package camera;

import preview.CaptureResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for CameraX's CameraInfoInternal (not served): session capture callbacks. */
public class CameraInfoSource {
    public final List<CaptureResultCallback> callbacks = new ArrayList<>();

    /**
     * The executor is ignored here, while CameraX runs each callback on the executor it was given.
     */
    public void addCaptureCallback(Executor executor, CaptureResultCallback callback) {
        callbacks.add(callback);
    }

    public void removeCaptureCallback(CaptureResultCallback callback) {
        callbacks.remove(callback);
    }
}
