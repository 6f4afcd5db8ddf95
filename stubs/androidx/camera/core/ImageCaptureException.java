package androidx.camera.core;

/** Stand-in for CameraX's ImageCaptureException (not served): a failed still capture. */
public class ImageCaptureException extends Exception {
    /**
     * Has no error code, unlike CameraX's.
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
