package com.kylecorry.trail_sense.settings.ui

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat

/** The experimental settings; a click on one runs the fragment's controllers. */
class ExperimentalSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceScreen = preferenceManager.createPreferenceScreen(preferenceManager.context)
    }
}
