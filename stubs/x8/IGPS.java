package x8;

import coordinates.Coordinate;

/** Stand-in for andromeda's location source (IGPS): getLocation() is the last location. */
public interface IGPS {
    Coordinate getLocation();
}
