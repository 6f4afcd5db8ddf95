/*
 * An immutable beacon for the lists, built by BeaconEntity.toBeacon from a stored row. It carries
 * the position as one Coordinate and the colour as a plain int instead of an enum.
 */
package beacons;

import com.kylecorry.trail_sense.tools.beacons.domain.BeaconIcon;
import com.kylecorry.trail_sense.tools.beacons.domain.BeaconOwner;

import coordinates.Coordinate;

/** A beacon as the lists show it: a named, coloured place. */
public final class Beacon {
    public final long id;
    public final String name;
    public final Coordinate coordinate;
    public final boolean isVisible;
    public final boolean isTemporary;
    public final BeaconOwner owner;
    /**
     * This int is copied from the AppColor's color field in toBeacon.
     */
    public final int color;
    public final BeaconIcon icon;

    public Beacon(long id, String name, Coordinate coordinate, boolean isVisible, boolean isTemporary,
                  BeaconOwner owner, int color, BeaconIcon icon) {
        this.id = id;
        this.name = name;
        this.coordinate = coordinate;
        this.isVisible = isVisible;
        this.isTemporary = isTemporary;
        this.owner = owner;
        this.color = color;
        this.icon = icon;
    }
}
