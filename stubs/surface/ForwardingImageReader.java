package surface;

import androidx.camera.core.ImageProxy;
import cameracore.ImageSource;

/** Stand-in for CameraX's forwarding image reader (not served): a wrapper over an inner source. */
public class ForwardingImageReader implements ImageSource {
    public final ImageSource inner;

    public ForwardingImageReader(ImageSource inner) {
        this.inner = inner;
    }

    @Override
    public ImageProxy acquireLatestImage() {
        return inner.acquireLatestImage();
    }
}
