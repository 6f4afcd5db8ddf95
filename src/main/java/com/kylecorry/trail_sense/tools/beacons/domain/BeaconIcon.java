/*
 * Pairs each beacon icon with the id kept in the database and the drawable resource shown for it;
 * stored rows refer to an icon by id, so ids 1 to 3 must stay unique and unchanged.
 */
package com.kylecorry.trail_sense.tools.beacons.domain;

/** The icon drawn for a beacon; the id is what the database stores. */
public enum BeaconIcon {
    Campsite(1L, com.kylecorry.trail_sense.github.R.drawable.beacon_campsite),
    Water(2L, com.kylecorry.trail_sense.github.R.drawable.beacon_water),
    Trailhead(3L, com.kylecorry.trail_sense.github.R.drawable.beacon_trailhead);

    public final long id;

    /** The drawable shown for the icon. */
    public final int icon;

    BeaconIcon(long id, int icon) {
        this.id = id;
        this.icon = icon;
    }
}
