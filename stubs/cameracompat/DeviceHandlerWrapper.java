package cameracompat;

import android.os.Handler;

/** Stand-in for CameraX camera2's compat parameters below API 28 (not served): the handler callbacks run on. */
public class DeviceHandlerWrapper {
    public final Handler handler;

    public DeviceHandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
