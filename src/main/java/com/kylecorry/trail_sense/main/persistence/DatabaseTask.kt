/*
 * Runs a database block on a new background thread, then hands its result back through the view's
 * post queue.
 */
package com.kylecorry.trail_sense.main.persistence

import android.view.View
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import kotlin.concurrent.thread

/** Runs block on the app's database off the main thread (Room refuses it), then hands its result to done on the view's thread. */
fun <T> View.withDatabase(write: Boolean, block: (SQLiteConnection) -> T, done: (T) -> Unit) {
    val database = AppDatabase.getInstance(context)
    thread {
        // A read gets a read-only connection with no transaction; a write gets a writable one
        // inside a transaction.
        val result = performBlocking(database, !write, write, block)
        // If block throws, the thread ends and done is never called.
        post { done(result) }
    }
}
