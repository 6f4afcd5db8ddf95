package com.kylecorry.sol.science.astronomy;

/** Stand-in for sol's SunTimesMode: which sun altitude (degrees) counts as rise and set. */
public enum SunTimesMode {
    Actual(Double.NaN), Civil(-6), Nautical(-12), Astronomical(-18);

    /** The sun's centre altitude at rise and set; NaN for Actual, whose limb reaches the horizon. */
    public final double altitude;

    SunTimesMode(double altitude) {
        this.altitude = altitude;
    }
}
