package cameracompat;

import android.hardware.camera2.CameraDevice;

/** Stand-in for CameraX camera2's CameraDeviceCompatApi28Impl (not served). */
public class CameraDeviceCompatApi28 extends CameraDeviceCompatApi24 {
    public CameraDeviceCompatApi28(CameraDevice device, Object params) {
        super(device, params);
    }
}
