package camerastream;

import androidx.camera.core.ImageProxy;
import cameracore.ImageSource;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's MetadataImageReader (not served): counts frames made available and reads them. */
public class ImageQueue {
    public final Object lock = new Object();
    public int availableImageCount;
    public final List<ImageProxy> images = new ArrayList<>();

    /** Takes in the waiting frame, if any; the app has not acquired it yet. */
    public void readImages(ImageSource source) {
        synchronized (lock) {
            ImageProxy image = source.acquireLatestImage();
            if (image != null) {
                images.add(image);
            }
        }
    }
}
