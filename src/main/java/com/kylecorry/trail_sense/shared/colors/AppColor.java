package com.kylecorry.trail_sense.shared.colors;

/** A colour the user can pick; the id is what the database stores. */
public enum AppColor {
    Red(1L),
    Green(2L),
    Blue(3L);

    public final long id;

    AppColor(long id) {
        this.id = id;
    }
}
