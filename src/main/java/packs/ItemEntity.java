/*
 * Plain mutable row of the items table. packId holds the id of the pack the item belongs to.
 */
package packs;

import com.kylecorry.sol.units.WeightUnits;
import com.kylecorry.trail_sense.tools.packs.domain.ItemCategory;

/** A item of a packing list (table items). An id of 0 lets the database pick a new one. */
public final class ItemEntity {
    public String name;
    public long packId;
    public ItemCategory category;
    public double amount;
    public double desiredAmount;
    /**
     * Boxed so that an item can have no weight; weightUnits gives the unit of the weight.
     */
    public Float weight;
    public WeightUnits weightUnits;
    public long id;
}
