/*
 * Builds its one-entry preference screen in code. It also offers launchForResult, which starts an
 * intent through an activity-result launcher and routes the result to the handler given with it.
 */
package com.kylecorry.trail_sense.tools.pedometer.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.dispatch.MultiCallback
import callbacks.ResultHandler
import com.kylecorry.trail_sense.github.R

/** The pedometer's settings: an entry opens the system's details page of this app (its permissions). */
class PedometerSettingsFragment : PreferenceFragmentCompat() {
    private var resultHandler: ResultHandler? = null
    /**
     * Registered in a property initializer, which runs at construction, before the fragment starts
     * as the Activity Result API requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resultHandler?.onActivityResult(it)
    }

    /** Starts the intent; its result goes to the handler. */
    fun launchForResult(intent: Intent, handler: ResultHandler) {
        // Only the latest handler is kept, so launching again before a result returns redirects
        // that result to the newer handler.
        resultHandler = handler
        launcher.launch(intent)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        val appDetails = Preference(context)
        appDetails.key = "pref_pedometer_app_details"
        appDetails.setTitle(R.string.pedometer_app_details)
        appDetails.onPreferenceClickListener = MultiCallback(0, this)
        screen.addPreference(appDetails)
        preferenceScreen = screen
    }
}
