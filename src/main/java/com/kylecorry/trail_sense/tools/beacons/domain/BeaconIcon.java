package com.kylecorry.trail_sense.tools.beacons.domain;

/** The icon drawn for a beacon; the id is what the database stores. */
public enum BeaconIcon {
    Campsite(1L),
    Water(2L),
    Trailhead(3L);

    public final long id;

    BeaconIcon(long id) {
        this.id = id;
    }
}
