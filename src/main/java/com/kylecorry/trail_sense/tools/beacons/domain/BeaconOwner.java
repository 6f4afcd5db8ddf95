package com.kylecorry.trail_sense.tools.beacons.domain;

/** Who placed a beacon; the id is what the database stores. */
public enum BeaconOwner {
    User(0);

    public final int id;

    BeaconOwner(int id) {
        this.id = id;
    }
}
