package camera;

/** Stand-in for CameraX's StreamSharing capture control (not served): the callback that holds the sharing node. */
public class CaptureRequestHandler {
    public final Object callback;

    public CaptureRequestHandler(Object callback) {
        this.callback = callback;
    }
}
