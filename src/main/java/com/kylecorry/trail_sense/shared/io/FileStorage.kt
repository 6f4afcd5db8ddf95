package com.kylecorry.trail_sense.shared.io

import android.content.Context

/** The app's files, under its private files directory; one instance per process. */
class FileStorage private constructor(val context: Context) {
    companion object {
        @Volatile
        private var instance: FileStorage? = null

        @Synchronized
        fun getInstance(context: Context): FileStorage {
            return instance ?: FileStorage(context.applicationContext).also { instance = it }
        }
    }
}
