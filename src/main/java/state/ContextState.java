package state;

/** State kept beside a context-bound helper: whether it has started. */
public final class ContextState {
    public boolean started;
}
