/*
 * A single-method interface mapping any nullable value to another.
 */
package functional

/**
 * Turns one value into another.
 */
interface Mapper {
    fun apply(input: Any?): Any?
}
