/*
 * Pairs each colour's stored id with its ARGB value; the ids are 1, 2 and 3, all unique.
 */
package com.kylecorry.trail_sense.shared.colors;

/** A colour the user can pick; the id is what the database stores, color the ARGB colour shown. */
public enum AppColor {
    /**
     * The leading FF byte sets full opacity.
     */
    Red(1L, 0xFFEF5350),
    Green(2L, 0xFF81C784),
    Blue(3L, 0xFF2196F3);

    public final long id;
    public final int color;

    AppColor(long id, int color) {
        this.id = id;
        this.color = color;
    }
}
