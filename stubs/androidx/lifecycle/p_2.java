package androidx.lifecycle;

/**
 * Stand-in for a shrunk navigation-fragment lambda class (kind 3): the observer a FragmentNavigator
 * puts on the view lifecycle of one back-stack entry's fragment. It stops observing once that view
 * is destroyed.
 */
public final class p_2 implements LifecycleEventObserver {
    public final Object owner;
    public final int kind;
    public final Object entry;

    public p_2(Object owner, int kind, Object entry) {
        this.owner = owner;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
