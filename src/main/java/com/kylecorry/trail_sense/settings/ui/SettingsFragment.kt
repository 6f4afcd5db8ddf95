/*
 * Builds the main settings screen in code. Four PreferenceActions open the theme, privacy,
 * experimental and licence screens, followed by one entry per tool. entry makes each row, and open
 * returns a lambda that navigates with animation through this fragment's nav controller. Action
 * clicks go to a TaskDispatcher holding the action and context, tool clicks to one holding this
 * fragment and the tool.
 */
package com.kylecorry.trail_sense.settings.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import actions.PreferenceAction
import app.ui2.TaskDispatcher
import com.kylecorry.trail_sense.github.R
import shared.FragmentExtensions
import tools.ToolItem

/** The settings: entries that open the theme and licence screens, then each tool's settings. */
class SettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        // Listed order is screen order.
        val actions = listOf(
            PreferenceAction("pref_theme_settings", getString(R.string.theme), open(R.id.themeSettingsFragment)),
            PreferenceAction("pref_privacy_settings", getString(R.string.privacy), open(R.id.privacySettingsFragment)),
            PreferenceAction("pref_experimental_settings", getString(R.string.experimental_settings), open(R.id.experimentalSettingsFragment)),
            PreferenceAction("pref_licenses", getString(R.string.licenses), open(R.id.licenseFragment))
        )
        for (action in actions) {
            screen.addPreference(entry(action.key, action.title, TaskDispatcher(action, 0, context)))
        }
        val tools = listOf(ToolItem(getString(R.string.pedometer), R.id.pedometerSettingsFragment))
        for (tool in tools) {
            // Keys are "tool_" plus the destination id, so they cannot clash with the "pref_" keys
            // above.
            screen.addPreference(entry("tool_" + tool.navId, tool.name, TaskDispatcher(this, 20, tool)))
        }
        preferenceScreen = screen
    }

    /**
     * Builds one clickable row whose key, title and click listener are given by the caller.
     */
    private fun entry(key: String, title: String, listener: Preference.OnPreferenceClickListener): Preference {
        val preference = Preference(preferenceManager.context)
        preference.key = key
        preference.title = title
        preference.onPreferenceClickListener = listener
        return preference
    }

    /**
     * The lambda ignores its Context argument and finds the nav controller only when invoked, so
     * nothing navigates while the list is being built.
     */
    private fun open(destination: Int): (android.content.Context) -> Unit = {
        FragmentExtensions.navigateWithAnimation(NavHostFragment.findNavController(this), destination, null)
    }
}
