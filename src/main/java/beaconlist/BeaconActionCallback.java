/*
 * Binds one beacon to one holder, so every action from that row reaches the same function with the
 * same beacon.
 */
package beaconlist;

import app.photomap.ui.PhotoMapHolder;
import beaconactions.BeaconAction;
import beacons.Beacon;
import kotlin.jvm.functions.Function2;

/** Hands a beacon row's action to the list mapper's onAction (its third), with the beacon. */
public final class BeaconActionCallback {
    private final PhotoMapHolder mapper;
    public final int kind;
    private final Beacon beacon;

    public BeaconActionCallback(PhotoMapHolder mapper, int kind, Beacon beacon) {
        this.mapper = mapper;
        this.kind = kind;
        this.beacon = beacon;
    }

    /**
     * The unchecked cast requires third to hold a two-argument function; anything else fails with
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void onAction(BeaconAction action) {
        ((Function2<Object, Object, Object>) mapper.third).invoke(beacon, action);
    }
}
