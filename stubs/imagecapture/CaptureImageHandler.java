package imagecapture;

import androidx.camera.core.ImageProxy;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's CaptureNode (not served): the current request and the frames handed to it. */
public class CaptureImageHandler {
    public Object currentRequest;
    public final List<ImageProxy> handled = new ArrayList<>();

    public void handleImage(ImageProxy image) {
        handled.add(image);
    }
}
