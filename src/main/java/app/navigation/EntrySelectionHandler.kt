/*
 * Handles one popped back stack record. It sets both shared flags to true, then asks the
 * controller to pop that record, passing the force flag and the saved-state deque through.
 */
package app.navigation

import graph.BackStackRecord as BackStackEntry
import kotlin.jvm.internal.Ref

class EntrySelectionHandler(
    val popped: Ref.BooleanRef,
    val handled: Ref.BooleanRef,
    val owner: NavigationController,
    val force: Boolean,
    val savedStates: ArrayDeque<app.navigation.BackStackEntry>
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val entry = input as BackStackEntry
        popped.element = true
        handled.element = true
        owner.popEntry(entry, force, savedStates)
        return Unit
    }
}
