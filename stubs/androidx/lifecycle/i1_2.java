package androidx.lifecycle;

/** Stand-in for lifecycle's ViewModelProvider.VIEW_MODEL_KEY holder: b is the extras key of the model's key. */
public final class i1_2 {
    public static final Object b = new Object();

    private i1_2() {
    }
}
