package state;

/** State kept beside a context-bound helper (the (Context, kind) holder's fourth). */
public final class ContextState {
}
