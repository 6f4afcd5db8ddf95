package cameracore;

/** Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (not served). */
public interface ImageAvailableListener {
    void onImageAvailable(ImageSource source);
}
