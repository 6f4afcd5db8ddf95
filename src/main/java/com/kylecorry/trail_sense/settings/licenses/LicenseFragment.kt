/*
 * Builds the licence screen in code. The first entry shows the app's name over a notice text taken
 * from ServiceProvider. Then comes one entry per library in the fixed libraries list. Each library
 * entry passes its clicks to a TaskDispatcher built with that library and this fragment.
 */
package com.kylecorry.trail_sense.settings.licenses

import android.os.Bundle
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceViewHolder
import app.navigation.ServiceProvider
import app.ui2.TaskDispatcher
import com.kylecorry.trail_sense.github.R
import licenses.LibraryLicense

/** The app's licence notice, then the libraries the app uses; a click shows the library's licence. */
class LicenseFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        val notice = object : Preference(context) {
            override fun onBindViewHolder(holder: PreferenceViewHolder) {
                // The summary view is only bound after the base call, so its line limit is lifted
                // afterwards and the whole notice text can show.
                super.onBindViewHolder(holder)
                (holder.findViewById(android.R.id.summary) as TextView).maxLines = Int.MAX_VALUE
            }
        }
        notice.key = "license_notice"
        notice.title = getString(R.string.app_name)
        // The cast expects the provider to return a String; any other type throws
        // ClassCastException here.
        notice.summary = ServiceProvider(29).invoke() as String
        screen.addPreference(notice)
        for (library in libraries) {
            val preference = Preference(context)
            // The library name also serves as the key, so two libraries with one name would share
            // a key.
            preference.key = library.name
            preference.title = library.name
            preference.summary = library.summary
            preference.onPreferenceClickListener = TaskDispatcher(library, 19, this)
            screen.addPreference(preference)
        }
        preferenceScreen = screen
    }

    companion object {
        /**
         * The order of this list is the order the entries appear on screen.
         */
        val libraries = listOf(
            LibraryLicense("AndroidX", "The Android Jetpack libraries", LibraryLicense.License.Apache2),
            LibraryLicense("Material Components for Android", "Material Design components", LibraryLicense.License.Apache2),
            LibraryLicense("Gson", "JSON serialization", LibraryLicense.License.Apache2)
        )
    }
}
