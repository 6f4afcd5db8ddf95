/*
 * A mutable row object for the beacons table, with one field per column. toBeacon converts it into
 * the immutable Beacon that the lists use.
 */
package beacons;

import com.kylecorry.trail_sense.shared.colors.AppColor;
import com.kylecorry.trail_sense.tools.beacons.domain.BeaconIcon;
import com.kylecorry.trail_sense.tools.beacons.domain.BeaconOwner;

/** A beacon (table beacons). An id of 0 lets the database pick a new one. */
public final class BeaconEntity {
    public String name;
    public double latitude;
    public double longitude;
    public boolean visible;
    public String comment;
    public Long beaconGroupId;
    public Float elevation;
    public boolean temporary;
    public BeaconOwner owner;
    public AppColor color;
    public BeaconIcon icon;
    public long id;

    /** The beacon this row stores, coloured by its colour's ARGB value. */
    public Beacon toBeacon() {
        // color must be non-null here, or reading color.color throws NullPointerException.
        return new Beacon(id, name, new coordinates.Coordinate(latitude, longitude), visible, temporary, owner, color.color, icon);
    }
}
