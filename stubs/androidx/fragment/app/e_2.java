package androidx.fragment.app;

/** Stand-in for the fragment library's package-private FragmentStateManager: c is its fragment. */
public final class e_2 {
    public final o2.q_2 c;

    public e_2(o2.q_2 fragment) {
        this.c = fragment;
    }
}
