package processing;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's DefaultSurfaceProcessor (not served): runs GL work on its executor. */
public class DefaultFrameProcessor {
    public final Renderer renderer = new Renderer();
    public final Executor glExecutor;
    /** JPEG quality and rotation of each snapshot taken. */
    public final java.util.List<int[]> snapshots = new java.util.ArrayList<>();

    public DefaultFrameProcessor(Executor glExecutor) {
        this.glExecutor = glExecutor;
    }

    /** Runs the task on the GL executor; a task that throws runs onFailure instead. */
    public void executeSafely(Runnable task, Runnable onFailure) {
        // Here onFailure runs only when the task throws; CameraX's runs it when the processor is
        // released or the executor rejects the task, and here such a rejection reaches the caller.
        glExecutor.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                onFailure.run();
            }
        });
    }
}
