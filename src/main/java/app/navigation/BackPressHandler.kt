/*
 * A single-argument callback whose behaviour depends on kind. Kind 0 runs for one back stack
 * record: it marks that navigation happened, takes the saved entries from the shared position up
 * to that record, moves the position past it and adds the record to the controller's back stack
 * with that slice. Any other kind clears the selected tag, the search query and the search view
 * text, then reports whether the back callback should stay enabled.
 */
package app.navigation

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.kylecorry.trail_sense.shared.views.SearchView
import com.kylecorry.trail_sense.tools.field_guide.domain.FieldGuidePageTag
import graph.BackStackRecord as BackStackEntry
import kotlin.jvm.internal.Ref

class BackPressHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val navigated = first as Ref.BooleanRef
                @Suppress("UNCHECKED_CAST")
                val entries = second as ArrayList<BackStackEntry>
                val position = third as Ref.IntRef
                val controller = fourth as NavigationController
                val args = fifth as Bundle?
                val entry = input as BackStackEntry
                navigated.element = true
                val indexOf = entries.indexOf(entry)
                val restoredEntries: List<BackStackEntry>
                if (indexOf != -1) {
                    val start = position.element
                    val end = indexOf + 1
                    // The shared position must not exceed indexOf + 1. Example: with five entries,
                    // position 1 and the record at index 3, entries 1 to 3 are restored and the
                    // position moves to 4.
                    restoredEntries = entries.subList(start, end)
                    position.element = end
                } else {
                    restoredEntries = emptyList()
                }
                controller.addToBackStack(entry.destination, args, entry, restoredEntries)
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val setSelectedTag = first as (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                val setSearchQuery = second as (Any?) -> Any?
                val searchView = third as SearchView
                val tag = fourth as FieldGuidePageTag?
                val query = fifth as String
                input as OnBackPressedCallback
                // tag and query are the values captured at construction, so these resets don't
                // change the result. For example, tag null with query "  " still returns false.
                setSelectedTag(null)
                setSearchQuery("")
                searchView.setQuery("")
                // Stay enabled while a tag or search query is active
                return !(tag == null && query.isBlank())
            }
        }
    }
}
