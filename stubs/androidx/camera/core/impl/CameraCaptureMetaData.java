package androidx.camera.core.impl;

/** Stand-in for CameraX's CameraCaptureMetaData (not served): capture-result states. */
public final class CameraCaptureMetaData {
    public enum FlashState { UNKNOWN, NONE, READY, FIRED }

    private CameraCaptureMetaData() {
    }
}
