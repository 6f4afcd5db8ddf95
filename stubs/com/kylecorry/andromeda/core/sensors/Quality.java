package com.kylecorry.andromeda.core.sensors;

/** Stand-in for andromeda's sensor quality, in its declared order. */
public enum Quality {
    Poor, Moderate, Good, Unknown
}
