package dual;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's DualSurfaceProcessor (not served). */
public class DualFrameProcessor extends processing.DefaultFrameProcessor {
    public DualFrameProcessor(Executor glExecutor) {
        super(glExecutor);
    }
}
