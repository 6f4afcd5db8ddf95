package com.kylecorry.trail_sense.shared.io

import android.content.Context
import java.io.File

/** The app's private files. */
class FileStorage private constructor(private val context: Context) {

    /** The file at this path under the app's files folder. */
    fun getFile(path: String): File = File(context.filesDir, path)

    companion object {
        private var instance: FileStorage? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FileStorage =
            instance ?: FileStorage(context.applicationContext).also { instance = it }
    }
}
