/*
 * Pairs each beacon owner with the integer id kept in the database; User is 0 and CellSignal is 1.
 */
package com.kylecorry.trail_sense.tools.beacons.domain;

/** Who placed a beacon; the id is what the database stores. */
public enum BeaconOwner {
    User(0),
    /** Placed by the app at a cell tower, its signal quality written in the name. */
    CellSignal(1);

    public final int id;

    BeaconOwner(int id) {
        this.id = id;
    }
}
