/*
 * Presents one of several sources as a Sequence, with kind choosing how to iterate it: a ViewGroup
 * through ViewGroupIterator, a sequence-builder block, an existing iterator, a string's
 * characters, or any other Iterable.
 */
package app.iterable

import android.view.ViewGroup

class MultiIterable(val kind: Int, val source: Any?) : Sequence<Any?> {

    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> ViewGroupIterator(0, source as ViewGroup)
            1 -> {
                // The source is a sequence builder block
                @Suppress("UNCHECKED_CAST")
                val block = source as suspend SequenceScope<Any?>.() -> Unit
                kotlin.sequences.iterator(block)
            }
            // This kind returns the same iterator on every call, so it can be walked only once.
            2 -> source as Iterator<*>
            3 -> (source as CharSequence).iterator()
            else -> (source as Iterable<*>).iterator()
        }
    }
}
