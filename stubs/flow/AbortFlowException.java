package flow;

import java.util.concurrent.CancellationException;

/** Stand-in for kotlinx.coroutines' AbortFlowException (internal): ends a collection early; owner is the collector that threw it. */
public final class AbortFlowException extends CancellationException {
    public final Object owner;

    /**
     * This keeps a stack trace; the kotlinx.coroutines class skips it outside debug mode.
     */
    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
