package com.kylecorry.sol.units;

/** Stand-in for sol's distance units, each with its length in meters. */
public enum DistanceUnits {
    Meters(1f), Kilometers(1000f), Centimeters(0.01f), Inches(0.0254f), Feet(0.3048f), Yards(0.9144f),
    Miles(1609.344f), NauticalMiles(1852f), Millimeters(0.001f);

    public final float meters;

    DistanceUnits(float meters) {
        this.meters = meters;
    }

    /** Whether the unit is metric. */
    public boolean isMetric() {
        return this == Meters || this == Kilometers || this == Centimeters || this == Millimeters;
    }
}
