package androidx.camera.core;

/** Stand-in for CameraX's CameraControl (not served): only its cancellation exception is used. */
public interface CameraControl {
    /** A camera operation cancelled before it finished. */
    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
