package prefs;

import android.content.Context;

/** The battery tool's preferences. */
public final class BatteryPrefs {
    public final Context context;

    public BatteryPrefs(Context context) {
        this.context = context;
    }

}
