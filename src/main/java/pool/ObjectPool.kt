/*
 * Keeps up to a fixed number of objects in an array and hands them back last-in, first-out. The
 * size field counts the filled slots at the front of the array.
 */
package pool

/**
 * Fixed-capacity pool of reusable objects.
 */
open class ObjectPool {

    var size = 0
    val items: Array<Any?>

    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    constructor() {
        // The default capacity is 256.
        items = arrayOfNulls(256)
    }

    /**
     * Returns the most recently stored object, or null when the pool is empty, and clears its
     * slot.
     */
    open fun acquire(): Any? {
        if (size > 0) {
            val lastIndex = size - 1
            val instance = items[lastIndex] as Any
            items[lastIndex] = null
            size -= 1
            return instance
        }
        return null
    }

    // Stores the item without checking whether it is already pooled
    open fun addUnchecked(item: PoolItem) {
        // When the pool is full the item is dropped silently.
        if (size < items.size) {
            items[size] = item
            size += 1
        }
    }

    /**
     * Throws if this exact object is already in the pool; returns false when the pool is full.
     */
    open fun release(instance: Any): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        return if (size < items.size) {
            items[size] = instance
            size += 1
            true
        } else {
            false
        }
    }
}
