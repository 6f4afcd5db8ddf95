package camerapipeline;

import androidx.camera.core.ImageProxy;

import java.util.ArrayDeque;

/** Stand-in for CameraX's ZslControlImpl (not served): a small ring buffer of recent frames. */
public class ZeroShutterLagControl {
    public final RingBuffer imageBuffer = new RingBuffer(3);

    public static class RingBuffer {
        private final int capacity;
        public final ArrayDeque<ImageProxy> images = new ArrayDeque<>();

        public RingBuffer(int capacity) {
            this.capacity = capacity;
        }

        /** Adds the frame, closing the oldest when full. */
        public void enqueue(ImageProxy image) {
            if (images.size() == capacity) {
                images.removeFirst().close();
            }
            images.addLast(image);
        }
    }
}
