package com.kylecorry.sol.science.meteorology;

/** Stand-in for sol's Köppen-Geiger temperature patterns (the third letter). */
public enum KoppenGeigerTemperaturePattern {
    Hot, Cold, HotSummer, WarmSummer, ColdSummer, VeryColdWinter
}
