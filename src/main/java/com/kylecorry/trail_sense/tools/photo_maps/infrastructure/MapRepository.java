package com.kylecorry.trail_sense.tools.photo_maps.infrastructure;

import android.content.Context;

/** The photo maps the user saved. */
public final class MapRepository {
    private final Context context;

    public MapRepository(Context context) {
        this.context = context;
    }
}
