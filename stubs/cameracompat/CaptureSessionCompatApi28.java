package cameracompat;

import android.hardware.camera2.CameraCaptureSession;

import camerabase.CaptureSessionCompatBase;

/** Stand-in for CameraX camera2's CameraCaptureSessionCompatApi28Impl (not served). */
public class CaptureSessionCompatApi28 extends CaptureSessionCompatBase {
    /**
     * Adds nothing over its base, whereas CameraX's API 28 version sends captures through
     * camera2's calls that take an executor.
     */
    public CaptureSessionCompatApi28(CameraCaptureSession session, Object params) {
        super(session, params);
    }
}
