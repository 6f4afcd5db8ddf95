/*
 * Plain mutable row of the packs table: just a name and an id.
 */
package packs;

/** A packing list (table packs). An id of 0 lets the database pick a new one. */
public final class PackEntity {
    public String name;
    public long id;
}
