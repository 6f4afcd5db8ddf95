package com.kylecorry.trail_sense.shared.colors;

/** A colour the user can pick (ARGB); the id is what the database stores. */
public enum AppColor {
    Red(1L, 0xFFEF5350),
    Green(2L, 0xFF66BB6A),
    Blue(3L, 0xFF42A5F5);

    public final long id;
    public final int color;

    AppColor(long id, int color) {
        this.id = id;
        this.color = color;
    }
}
