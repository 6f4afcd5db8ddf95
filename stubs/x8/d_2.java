package x8;

import coordinates.Coordinate;

/** Stand-in for andromeda's location source (IGPS): d is the last location. */
public interface d_2 {
    Coordinate d();
}
