package com.kylecorry.sol.units;

/** Stand-in for sol's weight units. */
public enum WeightUnits {
    Pounds(1),
    Ounces(2),
    Kilograms(3),
    Grams(4);

    public final int id;

    WeightUnits(int id) {
        this.id = id;
    }
}
