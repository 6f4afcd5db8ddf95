package extensions;

import android.location.Location;
import coordinates.Coordinate;

/** Stand-in for sol's geodesy extension: hands on to the framework's Location.distanceBetween. */
public final class GeodesyExtensions {
    private GeodesyExtensions() {
    }

    /** [0] the distance in meters, [1] the initial bearing in degrees, from one coordinate to the other. */
    public static float[] getBearingAndDistance(Coordinate from, Coordinate to) {
        float[] results = new float[2];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results;
    }
}
