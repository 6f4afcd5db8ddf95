package qp;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' ThreadState: the old values of each thread-context element. */
public final class v_2 {
    public final CoroutineContext a;
    public final Object[] b;
    public final s_2[] c;
    public int d;

    public v_2(CoroutineContext context, int count) {
        this.a = context;
        this.b = new Object[count];
        this.c = new s_2[count];
    }
}
