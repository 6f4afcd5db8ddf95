package camerabase;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in for CameraX camera2's CameraCaptureSessionCompatBaseImpl (not served): the session and its handler wrapper. */
public class CaptureSessionCompatBase {
    public final CameraCaptureSession session;
    public final Object params;

    public CaptureSessionCompatBase(CameraCaptureSession session, Object params) {
        this.session = session;
        this.params = params;
    }
}
