/*
 * Snapshots the four edges of a Rect at construction, so later changes to that Rect do not reach
 * it. Equality, hashing and the printed form all use the same four edges, and toRect builds a new
 * Rect from them.
 */
package app.bounds

import android.graphics.Rect

/**
 * Immutable copy of the edges of a [Rect].
 */
class Bounds(rect: Rect) {
    val left: Int
    val top: Int
    val right: Int
    val bottom: Int

    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o == null || javaClass != o.javaClass) {
            return false
        }
        val that = o as Bounds
        if (this.left != that.left) {
            return false
        }
        if (this.top != that.top) {
            return false
        }
        if (this.right != that.right) {
            return false
        }
        return this.bottom == that.bottom
    }

    /**
     * For edges 1,2,3,4 this gives ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        return 31 * result + bottom
    }

    override fun toString(): String {
        return Bounds::class.java.getSimpleName() + " { [" + this.left + ',' + this.top + ',' + this.right + ',' + this.bottom + "] }"
    }

    init {
        this.left = rect.left
        this.top = rect.top
        this.right = rect.right
        this.bottom = rect.bottom
    }
}
