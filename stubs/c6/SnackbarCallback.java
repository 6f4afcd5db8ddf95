package c6;

/** Stand-in for Material's SnackbarManager.Callback as the bar passes it: the bar. */
public final class SnackbarCallback {
    public final Object bar;

    public SnackbarCallback(Object bar) {
        this.bar = bar;
    }
}
