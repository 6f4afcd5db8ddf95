/*
 * Decides whether one coordinate passes a test, one coordinate per call.
 */
package app.geo;

import coordinates.Coordinate;

/** A test on coordinates. */
public interface CoordinateFilter {
	boolean matches(Coordinate coordinate);
}
