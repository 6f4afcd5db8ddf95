/*
 * Builds a privacy screen in code with one switch stored under
 * PrivacyPreferences.SCREENSHOT_PROTECTION. Because its key is set, the switch reads and writes
 * that shared preference by itself. A click on it goes to a CallbackDispatcher with this fragment
 * and is reported as handled.
 */
package com.kylecorry.trail_sense.settings.ui

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.crashreport.CallbackDispatcher
import app.privacy.PrivacyPreferences
import com.kylecorry.trail_sense.github.R
import shared.UserPreferences

/** The privacy settings: screenshot protection, applied to the window as it is switched. */
class PrivacySettingsFragment : PreferenceFragmentCompat() {
    /**
     * JvmField makes prefs a plain public field for Java. The lazy block runs requireContext only
     * on first use, and that throws if the fragment is not attached then.
     */
    @JvmField
    val prefs: Lazy<UserPreferences> = lazy { UserPreferences(requireContext()) }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        val screenshots = SwitchPreferenceCompat(context)
        screenshots.key = PrivacyPreferences.SCREENSHOT_PROTECTION
        screenshots.setTitle(R.string.screenshot_protection)
        screenshots.setOnPreferenceClickListener { CallbackDispatcher(16, this).invoke(it); true }
        screen.addPreference(screenshots)
        preferenceScreen = screen
    }
}
