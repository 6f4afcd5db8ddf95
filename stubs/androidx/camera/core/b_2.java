package androidx.camera.core;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's CameraX instance (not served): its camera executor (d) and whether it is initialised. */
public class b_2 {
    public final Executor d;
    public long initializedAt = -1;

    public b_2(Executor cameraExecutor) {
        this.d = cameraExecutor;
    }
}
