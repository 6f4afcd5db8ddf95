/*
 * Reads display preferences from the default shared preferences and maps the stored strings to
 * theme, unit and colour choices. Unset or unknown values fall back to a default. The keys live in
 * the companion, so the settings screens and these readers share them.
 */
package shared

import android.content.Context
import androidx.preference.PreferenceManager
import com.kylecorry.andromeda.fragments.ColorTheme
import com.kylecorry.sol.units.DistanceUnits
import com.kylecorry.sol.units.TemperatureUnits

/** The user's preferences that the settings screens read. */
class UserPreferences(context: Context) {
    /**
     * Values are read on every call, so each getter reflects the latest saved choice.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /** The privacy preferences. */
    @JvmField
    val privacy: Lazy<app.privacy.PrivacyPreferences> = lazy { app.privacy.PrivacyPreferences(context) }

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

    /** Whether charts take their colours from the theme (as the dynamic colours switch says). */
    fun usesThemeColors(): Boolean = getSwitchValue()

    /** The base unit of the chosen distance system: feet for imperial, meters otherwise. */
    fun getDistanceUnits(): DistanceUnits =
        if (prefs.getString(DISTANCE_UNITS, "meters") == "feet_miles") DistanceUnits.Feet else DistanceUnits.Meters

    /** The chosen temperature units, Celsius when none is chosen. */
    fun getTemperatureUnits(): TemperatureUnits =
        if (prefs.getString(TEMPERATURE_UNITS, "c") == "f") TemperatureUnits.F else TemperatureUnits.C

    companion object {
        /**
         * Readers compare stored values with fixed strings. Only "feet_miles" selects feet and
         * only "f" selects Fahrenheit; any other or missing value falls back to meters and
         * Celsius.
         */
        const val DISTANCE_UNITS = "pref_distance_units"
        const val TEMPERATURE_UNITS = "pref_temperature_units"
        /**
         * Any theme value other than "light" or "dark", including an unknown one, gives System.
         */
        const val THEME = "pref_theme"
        const val DYNAMIC_COLORS = "pref_use_dynamic_colors"
    }
}
