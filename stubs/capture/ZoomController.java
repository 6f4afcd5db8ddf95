package capture;

import java.util.concurrent.Executor;
import zoom.ZoomValue;

/** Stand-in for CameraX's ZoomControl (not served): the current zoom, changed on its executor. */
public class ZoomController {
    public final Executor executor;
    public ZoomValue current;

    public ZoomController(Executor executor) {
        this.executor = executor;
    }
}
