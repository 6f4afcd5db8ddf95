package com.kylecorry.sol.science.meteorology.clouds;

/** Stand-in for sol's cloud genera, numbered 1 to 10 from the highest clouds down. */
public enum CloudGenus {
    Cirrus(1),
    Cirrocumulus(2),
    Cirrostratus(3),
    Altocumulus(4),
    Altostratus(5),
    Nimbostratus(6),
    Stratocumulus(7),
    Stratus(8),
    Cumulus(9),
    Cumulonimbus(10);

    public final int id;

    CloudGenus(int id) {
        this.id = id;
    }
}
