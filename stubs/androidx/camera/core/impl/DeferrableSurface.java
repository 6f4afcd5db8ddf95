package androidx.camera.core.impl;

/** Stand-in for CameraX's DeferrableSurface (not served): a surface that is closed once. */
public class DeferrableSurface {
    public boolean closed;

    public void close() {
        closed = true;
    }

    /** The surface was closed before it could be used. */
    public static final class SurfaceClosedException extends Exception {
        public final DeferrableSurface surface;

        public SurfaceClosedException(String message, DeferrableSurface surface) {
            super(message);
            this.surface = surface;
        }
    }
}
