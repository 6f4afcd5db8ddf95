package cameracompat;

import android.hardware.camera2.CameraDevice;

import camerabase.CameraDeviceCompatBase;

/** Stand-in for CameraX camera2's CameraDeviceCompatApi24Impl (not served). */
public class CameraDeviceCompatApi24 extends CameraDeviceCompatBase {
    public CameraDeviceCompatApi24(CameraDevice device, Object params) {
        super(device, params);
    }
}
