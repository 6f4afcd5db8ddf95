package shared

import android.content.Context
import androidx.preference.PreferenceManager
import com.kylecorry.andromeda.fragments.ColorTheme

/** The user's preferences that the settings screens read. */
class BatteryTipListener(context: Context) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /** Whether the theme follows the wallpaper's colours (the switch on the theme screen). */
    fun getSwitchValue(): Boolean = prefs.getBoolean(DYNAMIC_COLORS, false)

    /** The chosen theme (the list on the theme screen), System when none is chosen. */
    fun getTheme(): ColorTheme = when (prefs.getString(THEME, "system")) {
        "light" -> ColorTheme.Light
        "dark" -> ColorTheme.Dark
        else -> ColorTheme.System
    }

    /** Every stored preference as it is now, by key. */
    fun current(): Map<String, *> = prefs.all

    companion object {
        const val THEME = "pref_theme"
        const val DYNAMIC_COLORS = "pref_use_dynamic_colors"
    }
}
