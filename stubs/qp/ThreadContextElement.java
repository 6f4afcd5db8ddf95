package qp;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' ThreadContextElement: sets its thread state for a context. */
public interface ThreadContextElement extends CoroutineContext.Element {
    /** Installs this element's state on the current thread and returns the old one. */
    Object updateThreadContext(CoroutineContext context);
}
