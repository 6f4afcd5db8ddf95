/*
 * A one-method interface: callers call refresh to redraw after the data changes.
 */
package refresh

/**
 * Something shown that can be drawn again from its data.
 */
interface Refresher {
    fun refresh()
}
