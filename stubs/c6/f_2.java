package c6;

/** Stand-in for Material's SnackbarManager.Callback as the bar passes it: a is the bar. */
public final class f_2 {
    public final Object a;

    public f_2(Object bar) {
        this.a = bar;
    }
}
