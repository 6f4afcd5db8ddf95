/*
 * Builds the theme screen in code with a list preference for the theme and a switch for dynamic
 * colours. Both are stored under UserPreferences keys. Clicks on the switch go to a
 * CallbackDispatcher. Changes to the theme go to a TaskDispatcher that holds this fragment and the
 * switch.
 */
package com.kylecorry.trail_sense.settings.ui

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.crashreport.CallbackDispatcher
import app.ui2.TaskDispatcher
import com.kylecorry.trail_sense.github.R
import shared.UserPreferences

/** The theme settings: the theme, and whether it follows the wallpaper's colours. */
class ThemeSettingsFragment : PreferenceFragmentCompat() {
    val prefs: Lazy<UserPreferences> = lazy { UserPreferences(requireContext()) }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        val theme = ListPreference(context)
        theme.key = UserPreferences.THEME
        theme.setTitle(R.string.theme)
        theme.entries = resources.getStringArray(R.array.theme_names)
        // The entries and entryValues arrays are matched by position, so both must have the same
        // length and order.
        theme.entryValues = resources.getStringArray(R.array.theme_values)
        // Until the user picks a theme, the stored value reads as "system".
        theme.setDefaultValue("system")
        // The summary shows the name from theme_names that sits at the same position as the stored
        // value.
        theme.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
        val dynamicColors = SwitchPreferenceCompat(context)
        dynamicColors.key = UserPreferences.DYNAMIC_COLORS
        dynamicColors.setTitle(R.string.theme_dynamic_colors)
        dynamicColors.setOnPreferenceClickListener { CallbackDispatcher(17, this).invoke(it); true }
        screen.addPreference(theme)
        screen.addPreference(dynamicColors)
        preferenceScreen = screen
        // Set last, once the switch exists, because the dispatcher is given that switch.
        theme.onPreferenceChangeListener = TaskDispatcher(this, 0, dynamicColors)
    }
}
