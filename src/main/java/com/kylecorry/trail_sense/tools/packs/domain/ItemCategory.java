/*
 * Ids run 0 to 4 in step with the ordinals; stored rows depend on each id never changing.
 */
package com.kylecorry.trail_sense.tools.packs.domain;

/** The category of a packing list item; the id is what the database stores. */
public enum ItemCategory {
    Other(0),
    Food(1),
    Hydration(2),
    Clothing(3),
    Tools(4);

    public final int id;

    ItemCategory(int id) {
        this.id = id;
    }
}
