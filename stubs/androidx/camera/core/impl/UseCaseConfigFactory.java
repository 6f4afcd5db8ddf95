package androidx.camera.core.impl;

/** Stand-in for CameraX's UseCaseConfigFactory (not served): the kinds of use case. */
public interface UseCaseConfigFactory {
    enum CaptureType { IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE, STREAM_SHARING, METERING_REPEATING }
}
