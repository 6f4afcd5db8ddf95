package app.preferences;

import android.content.SharedPreferences;

/** Stand-in for andromeda's preferences: strings kept in SharedPreferences. */
public final class PrefsEditor {
    private final SharedPreferences prefs;

    public PrefsEditor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The string stored under the key, or null. */
    public String transform(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
