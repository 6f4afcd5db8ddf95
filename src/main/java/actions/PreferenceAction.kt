package actions

import android.content.Context

/** A preference entry: its key, title and what a click on it does (nothing when null). */
class PreferenceAction(val key: String, val title: String, val onClick: ((Context) -> Unit)?)
