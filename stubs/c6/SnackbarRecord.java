package c6;

import java.lang.ref.WeakReference;

/** Stand-in for Material's SnackbarManager.SnackbarRecord: a weak callback, the duration, whether paused. */
public final class SnackbarRecord {
    public final WeakReference<Object> callback;
    public int duration;
    public boolean paused;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
