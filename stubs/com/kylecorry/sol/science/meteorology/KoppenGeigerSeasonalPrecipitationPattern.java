package com.kylecorry.sol.science.meteorology;

/** Stand-in for sol's Köppen-Geiger seasonal precipitation patterns (the second letter). */
public enum KoppenGeigerSeasonalPrecipitationPattern {
    Rainforest, Monsoon, WetSavanna, DrySavanna, Desert, Steppe, DrySummer, DryWinter, NoDrySeason, Tundra, IceCap
}
