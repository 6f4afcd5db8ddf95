package com.kylecorry.sol.science.meteorology;

/** Stand-in for sol's forms of precipitation. */
public enum Precipitation {
    Rain, Drizzle, Snow, SnowPellets, Hail, SmallHail, IcePellets, SnowGrains, Lightning
}
