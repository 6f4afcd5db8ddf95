package camerabase;

import android.hardware.camera2.CameraDevice;

/** Stand-in for CameraX camera2's CameraDeviceCompatBaseImpl (not served): the device and its handler wrapper. */
public class CameraDeviceCompatBase {
    public final CameraDevice device;
    public final Object params;

    public CameraDeviceCompatBase(CameraDevice device, Object params) {
        this.device = device;
        this.params = params;
    }
}
