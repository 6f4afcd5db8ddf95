package androidx.camera.core;

/** Stand-in for CameraX's ImageProxy (not served): a camera frame that must be closed. */
public interface ImageProxy extends AutoCloseable {
    /**
     * Only close here; CameraX's also gives format, size and planes.
     */
    @Override
    void close();
}
