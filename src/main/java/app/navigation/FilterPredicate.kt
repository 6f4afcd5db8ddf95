/*
 * Either tests a match or transforms text, chosen by kind. Kinds 0 to 3 and the default compare
 * the input with query and return a Boolean, while kind 4 returns a String.
 */
package app.navigation

import catalog.CatalogEntry
import com.kylecorry.trail_sense.tools.paths.domain.Path
import listing.NamedEntry

class FilterPredicate(val query: String, val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val matches: Boolean
        when (kind) {
            // This comparison is exact and case-sensitive, and a null input never matches.
            0 -> matches = (input as String?) == query
            1 -> {
                val name = (input as Path).name
                return name != null && name.contains(query, ignoreCase = true)
            }
            2 -> matches = (input as NamedEntry).name.contains(query, ignoreCase = true)
            3 -> matches = (input as CatalogEntry).name.contains(query, ignoreCase = true)
            4 -> {
                // A blank input shorter than the query becomes the query: "" with "ab" gives "ab",
                // while "   " stays as it is. A non-blank input is passed after the query to
                // g1_2.concat.
                var text = input as String
                if (text.isBlank()) {
                    if (text.length < query.length) {
                        text = query
                    }
                } else {
                    text = androidx.lifecycle.g1_2.concat(query, text)
                }
                return text
            }
            else -> matches = (input as Pair<*, *>).first == query
        }
        return matches
    }
}
