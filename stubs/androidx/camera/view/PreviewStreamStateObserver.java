package androidx.camera.view;

/** Stand-in for CameraX's PreviewStreamStateObserver (not served). */
public class PreviewStreamStateObserver {
}
