/*
 * Lists the animals whose activity the climate screen reports: Mosquito and Tick.
 */
package com.kylecorry.trail_sense.tools.climate.domain;

/** An animal whose active season the climate screen shows. */
public enum BiologicalActivity {
    Mosquito, Tick
}
