/*
 * Reads the battery tool's low-battery threshold from the app's default shared preferences each
 * time it is asked.
 */
package prefs;

import android.content.Context;

import androidx.preference.PreferenceManager;

/** The battery tool's preferences. */
public final class BatteryPrefs {
    public static final String LOW_BATTERY_PERCENT = "pref_low_battery_percent";

    public final Context context;

    public BatteryPrefs(Context context) {
        this.context = context;
    }

    /** The level at or below which the battery counts as low, 20 % unless chosen. */
    public float getLowBatteryPercent() {
        // The threshold is stored as an int and widened to float. If another type is stored under
        // this key, getInt throws ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(LOW_BATTERY_PERCENT, 20);
    }
}
