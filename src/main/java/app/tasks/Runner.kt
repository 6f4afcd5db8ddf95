/*
 * Lets a task's suspending work run under a mode the caller chooses.
 */
package app.tasks

import app.callbacks.ModeCallback

/** Runs a suspending block in the given mode and returns its result. */
fun interface Runner {
    fun run(mode: ModeCallback, block: suspend () -> Any?): Any?
}
