/*
 * Keeps a single FileStorage per process, built on the first request.
 */
package com.kylecorry.trail_sense.shared.io

import android.content.Context

/** The app's private files. */
class FileStorage private constructor(private val context: Context) {

    companion object {
        private var instance: FileStorage? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FileStorage =
            instance ?: FileStorage(context.applicationContext).also { instance = it }
    }
}
