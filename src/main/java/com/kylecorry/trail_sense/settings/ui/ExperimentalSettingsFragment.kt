/*
 * Builds a one-entry settings screen in code. It registers, through FragmentControllers, a step
 * that navigates to experimentationFragment. A click on the entry is handed to a
 * CallbackDispatcher together with this fragment. The listener returns true, so the preference
 * does no default click handling of its own.
 */
package com.kylecorry.trail_sense.settings.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.common.FragmentControllers
import app.crashreport.CallbackDispatcher
import com.kylecorry.trail_sense.github.R

/** The experimental settings; a click on one runs the fragment's controllers (here: open the experimentation tool). */
class ExperimentalSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The preference manager's context is used so the entries take the preference theme.
        val screen = preferenceManager.createPreferenceScreen(preferenceManager.context)
        val experimentation = Preference(preferenceManager.context)
        experimentation.key = "pref_experimentation"
        experimentation.setTitle(R.string.experimentation)
        experimentation.setOnPreferenceClickListener { CallbackDispatcher(15, this).invoke(it); true }
        screen.addPreference(experimentation)
        preferenceScreen = screen
        FragmentControllers.of(this).add { NavHostFragment.findNavController(this).navigate(R.id.experimentationFragment) }
    }
}
