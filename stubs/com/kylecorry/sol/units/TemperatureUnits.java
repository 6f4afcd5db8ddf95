package com.kylecorry.sol.units;

/** Stand-in for sol's temperature units. */
public enum TemperatureUnits {
    C, F
}
