package androidx.camera.core;

import android.content.Context;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's initInternal runnable (not served; no camera device): marks the instance initialised. */
public final class a_2 implements Runnable {
    private final long startedAt;
    private final CameraX cameraX;
    private final CallbackToFutureAdapter.Completer<Object> completer;

    /**
     * Ignores kind, context and executor and sets up no camera factory, unlike CameraX.
     */
    public a_2(int kind, long startedAt, Context context, CameraX cameraX, CallbackToFutureAdapter.Completer<Object> completer, Executor executor) {
        this.startedAt = startedAt;
        this.cameraX = cameraX;
        this.completer = completer;
    }

    @Override
    public void run() {
        cameraX.initializedAt = startedAt;
        completer.set(null);
    }
}
