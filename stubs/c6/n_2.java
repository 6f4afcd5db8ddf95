package c6;

import java.lang.ref.WeakReference;

/** Stand-in for Material's SnackbarManager.SnackbarRecord: a weak callback, b the duration, c paused. */
public final class n_2 {
    public final WeakReference<Object> a;
    public int b;
    public boolean c;

    public n_2(int duration, f_2 callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }
}
