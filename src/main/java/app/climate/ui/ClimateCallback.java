/*
 * Turns an input view's change event into a callback call, filling in a missing value from the
 * elevation source first. Type 0 handles coordinates and any other type handles elevations, and
 * both return Unit.
 */
package app.climate.ui;

import kotlin.jvm.functions.Function1;

import location.ElevationSource;

import kotlin.Unit;

import coordinates.Coordinate;
import units.DistanceConversions;

public final class ClimateCallback implements Function1 {
    public final int type;
    public final Function1 callback;
    public final ElevationSource elevationSource;

    public ClimateCallback(Function1 callback, ElevationSource elevationSource, int i) {
        this.type = i;
        this.callback = callback;
        this.elevationSource = elevationSource;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Coordinate coordinate = (Coordinate) obj;
                // Fall back to the current location when no coordinate is entered
                this.callback.invoke(coordinate == null ? this.elevationSource.getLocation() : coordinate);
                return Unit.INSTANCE;
            default:
                DistanceConversions distanceConversions = (DistanceConversions) obj;
                // A null elevation falls back to the source's current elevation. Either way the
                // raw value is wrapped in a fresh DistanceConversions, so the callback never
                // receives null here.
                long value = distanceConversions != null ? distanceConversions.value : this.elevationSource.getElevation();
                this.callback.invoke(new DistanceConversions(value));
                return Unit.INSTANCE;
        }
    }
}
