/*
 * Declares one suspending entry point that gets a Context and may return any result, including
 * null.
 */
package tasks

import android.content.Context

/**
 * A piece of work that needs a context and may suspend.
 */
interface ContextTask {
    suspend fun run(context: Context): Any?
}
