package com.kylecorry.sol.science.astronomy.meteors;

/** Stand-in for sol's meteor showers, in the order whose ordinals pick their radiants. */
public enum MeteorShower {
    Quadrantids, Lyrids, EtaAquariids, DeltaAquariids, Perseids, Orionids, Leonids, Geminids, Ursids
}
