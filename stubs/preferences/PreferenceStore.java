package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for andromeda's Preferences: values in a named SharedPreferences file. */
public final class PreferenceStore {
    private final SharedPreferences prefs;

    /** The default-arguments constructor (mask, context, file name). */
    public PreferenceStore(int mask, Context context, String name) {
        // The mask is ignored, so the given name is always used, whereas Kotlin's
        // default-arguments constructor takes the default for each argument whose mask bit is set.
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The long stored under the key, or null. */
    public Long getLong(String key) {
        return prefs.contains(key) ? prefs.getLong(key, 0) : null;
    }

    /** The string stored under the key, or null. */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
