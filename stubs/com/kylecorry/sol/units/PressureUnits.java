package com.kylecorry.sol.units;

/** Stand-in for sol's pressure units, each with its size in hectopascals. */
public enum PressureUnits {
    Hpa(1f), Mbar(1f), Inhg(33.8639f), Psi(68.9476f), MmHg(1.33322f);

    public final float hpa;

    PressureUnits(float hpa) {
        this.hpa = hpa;
    }
}
