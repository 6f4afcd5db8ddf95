package shared

import android.content.Context
import androidx.preference.PreferenceManager

/** The user's preferences that the settings screens read. */
class BatteryTipListener(context: Context) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /** Whether the theme follows the wallpaper's colours (the switch on the theme screen). */
    fun getSwitchValue(): Boolean = prefs.getBoolean(DYNAMIC_COLORS, false)

    companion object {
        const val THEME = "pref_theme"
        const val DYNAMIC_COLORS = "pref_use_dynamic_colors"
    }
}
