package executors;

import android.os.Handler;
import android.os.Looper;
import androidx.work.DirectExecutor;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's CameraXExecutors (not served). */
public final class ExecutorProvider {
    private ExecutorProvider() {
    }

    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    public static Executor mainThreadExecutor() {
        // This makes a new plain Executor on each call; CameraX shares one scheduled main-thread
        // executor.
        return new Handler(Looper.getMainLooper())::post;
    }
}
