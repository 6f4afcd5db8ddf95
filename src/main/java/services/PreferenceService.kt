/*
 * Wraps one PreferenceStore over the packageName_preferences file, the name Android gives to
 * default preferences.
 */
package services

import android.content.Context
import preferences.PreferenceStore

/**
 * The app-wide preferences, registered in the service registry under this class's name.
 */
class PreferenceService(context: Context) {
    @JvmField
    val preferences = PreferenceStore(4, context, context.packageName + "_preferences")
}
