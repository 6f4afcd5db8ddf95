package qp;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' ThreadState: the old values of each thread-context element. */
public final class ThreadState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] elements;
    public int i;

    public ThreadState(CoroutineContext context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.elements = new ThreadContextElement[count];
    }
}
