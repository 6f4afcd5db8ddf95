package androidx.camera.core.processing.util;

/** Stand-in for CameraX's GLUtils (not served): the renderer's input formats. */
public final class GLUtils {
    public enum InputFormat { UNKNOWN, DEFAULT, YUV }

    private GLUtils() {
    }
}
