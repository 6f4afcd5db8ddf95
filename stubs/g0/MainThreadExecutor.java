package g0;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.photomap.ui.PhotoMapHolder;

/** Stand-in for WorkManagerTaskExecutor's main-thread executor: posts to the holder's main handler (third). */
public final class MainThreadExecutor implements Executor {
    private final PhotoMapHolder holder;

    public MainThreadExecutor(int kind, PhotoMapHolder holder) {
        this.holder = holder;
    }

    @Override
    public void execute(Runnable runnable) {
        ((Handler) holder.third).post(runnable);
    }
}
