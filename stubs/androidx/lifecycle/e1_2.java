package androidx.lifecycle;

/** Stand-in for lifecycle 2.8's ViewModel as its provider sees it: a() clears it once. */
public abstract class e1_2 {
    private boolean cleared;

    protected void onCleared() {
    }

    public final void a() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }
}
