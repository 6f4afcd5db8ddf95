package reader;

import android.os.Bundle;

import navstate.StateErrors;

/** Stand-in for savedstate's SavedStateReader.getInt (internal): an int that must be in the bundle. */
public final class BundleReader {
    private BundleReader() {
    }

    public static int requireInt(String key, Bundle bundle) {
        if (!bundle.containsKey(key)) {
            StateErrors.throwMissingKey(key);
        }
        return bundle.getInt(key);
    }
}
