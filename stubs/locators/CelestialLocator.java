package locators;

import coordinates.HorizonCoordinate;
import java.time.LocalDateTime;
import units.DistanceConversions;

/** Stand-in for sol's celestial locator: a body's sky position and (nullable) distance at a time. */
public interface CelestialLocator {
    HorizonCoordinate computePosition(LocalDateTime time);

    DistanceConversions getPlanetDistance(LocalDateTime time);
}
