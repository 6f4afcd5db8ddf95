package cameracompat;

import android.os.Handler;

/** Stand-in for CameraX camera2's compat parameters below API 28 (not served): the handler callbacks run on. */
public class SessionHandlerWrapper {
    public final Handler handler;

    public SessionHandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
