package pipeline;

import androidx.camera.core.ImageProxy;
import cameracore.ImageSource;

/** Stand-in for CameraX's wrapped image reader of a processing pipeline (not served). */
public class WrappedImageReader implements ImageSource {
    public final ImageSource inner;

    public WrappedImageReader(ImageSource inner) {
        this.inner = inner;
    }

    @Override
    public ImageProxy acquireLatestImage() {
        return inner.acquireLatestImage();
    }
}
