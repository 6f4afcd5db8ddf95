/*
 * Returns the first entry of a collection whose id equals the given one, or null when no entry
 * matches.
 */
package lookup

/** Something with a numeric id. */
interface Identifiable {
    val id: Long
}

/** Finds entries by their id. */
object IdLookup {
    /** The first entry with the id, or null. */
    @JvmStatic
    fun find(entries: Collection<*>, id: Long): Any? = entries.firstOrNull { (it as Identifiable).id == id }
}
