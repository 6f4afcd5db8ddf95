package cameracore;

import androidx.camera.core.ImageProxy;

/** Stand-in for CameraX's ImageReaderProxy (not served): a source of camera frames. */
public interface ImageSource {
    /** The newest frame, or null if none is waiting; IllegalStateException when no more frames may be acquired. */
    ImageProxy acquireLatestImage();
}
