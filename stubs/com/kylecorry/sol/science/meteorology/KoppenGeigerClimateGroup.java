package com.kylecorry.sol.science.meteorology;

/** Stand-in for sol's Köppen-Geiger climate groups (A to E). */
public enum KoppenGeigerClimateGroup {
    Tropical, Dry, Temperate, Continental, Polar
}
