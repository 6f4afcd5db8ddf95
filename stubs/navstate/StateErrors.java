package navstate;

/** Stand-in for savedstate's keyOrValueNotFoundError (internal): a required saved-state key is missing. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void throwMissingKey(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
    }
}
