package androidx.camera.core;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's CameraX instance (not served): its camera executor (d) and whether it is initialised. */
public class CameraX {
    public final Executor d;
    public long initializedAt = -1;

    public CameraX(Executor cameraExecutor) {
        this.d = cameraExecutor;
    }
}
