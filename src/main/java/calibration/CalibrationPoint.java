/*
 * Pairs a ground coordinate with the fractional image position it belongs at. Both values are
 * fixed at construction.
 */
package calibration;

import coordinates.Coordinate;

/** A place on the ground and where it lies on the photo map. */
public final class CalibrationPoint {
    public final Coordinate location;
    public final PercentPosition imageLocation;

    public CalibrationPoint(Coordinate location, PercentPosition imageLocation) {
        this.location = location;
        this.imageLocation = imageLocation;
    }
}
