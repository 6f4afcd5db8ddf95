package app.bodies;

/** Stand-in for sol's celestial bodies; the sun is the one whose position is computed here. */
public enum CelestialBody {
    SUN
}
