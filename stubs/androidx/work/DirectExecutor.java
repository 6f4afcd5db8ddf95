package androidx.work;

import java.util.concurrent.Executor;

/** Stand-in for WorkManager's DirectExecutor (package-private in the served work-runtime): runs each task on the calling thread. */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
