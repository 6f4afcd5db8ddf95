package listeners

/**
 * Marks a listener that is attached to a view.
 */
interface ViewListener
