package checks;

/** Stand-in for CameraX's Preconditions.checkState (not served), message first. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
