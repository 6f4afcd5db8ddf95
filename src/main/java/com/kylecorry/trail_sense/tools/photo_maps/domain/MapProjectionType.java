package com.kylecorry.trail_sense.tools.photo_maps.domain;

/** How a photo map is projected; the id is what the database stores. */
public enum MapProjectionType {
    Mercator(1),
    CylindricalEquidistant(2);

    public final int id;

    MapProjectionType(int id) {
        this.id = id;
    }
}
