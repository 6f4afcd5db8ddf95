package config;

import androidx.camera.core.impl.CameraCaptureMetaData;

/** Stand-in for CameraX's CameraCaptureResult (not served). */
public interface CaptureResult {
    CameraCaptureMetaData.FlashState getFlashState();
}
