package com.kylecorry.trail_sense.settings.licenses

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.ui2.TaskDispatcher
import licenses.LibraryLicense

/** The libraries the app uses; a click shows the library's licence. */
class LicenseFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        for (library in libraries) {
            val preference = Preference(context)
            preference.key = library.name
            preference.title = library.name
            preference.summary = library.summary
            preference.onPreferenceClickListener = TaskDispatcher(library, 19, this)
            screen.addPreference(preference)
        }
        preferenceScreen = screen
    }

    companion object {
        val libraries = listOf(
            LibraryLicense("AndroidX", "The Android Jetpack libraries", LibraryLicense.License.Apache2),
            LibraryLicense("Material Components for Android", "Material Design components", LibraryLicense.License.Apache2),
            LibraryLicense("Gson", "JSON serialization", LibraryLicense.License.Apache2)
        )
    }
}
