package coordinates;

import android.location.Location;

/** Stand-in for sol's Coordinate: a latitude and longitude in degrees. */
public final class Coordinate {
    public final double latitude;
    public final double longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Distance in meters. High accuracy hands on to the framework's ellipsoid (Vincenty) formula,
     * otherwise the haversine on a sphere of the mean Earth radius.
     */
    public float distanceTo(Coordinate other, boolean highAccuracy) {
        if (highAccuracy) {
            float[] results = new float[1];
            Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, results);
            return results[0];
        }
        double dLat = Math.toRadians(other.latitude - latitude);
        double dLon = Math.toRadians(other.longitude - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(other.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return (float) (2 * 6371008.8 * Math.asin(Math.min(1.0, Math.sqrt(a))));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Coordinate && ((Coordinate) o).latitude == latitude && ((Coordinate) o).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return latitude + ", " + longitude;
    }
}
