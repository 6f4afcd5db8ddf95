/*
 * Holds one immutable row for the sensor details list; all five values are fixed once, in the
 * constructor.
 */
package com.kylecorry.trail_sense.shared;

/** One row of the sensor details list: name, details, status text and colour, and icon. */
public final class SensorDetails {
    public final String name;
    public final String details;
    public final String statusText;
    /**
     * An int colour value, stored unchanged.
     */
    public final int statusColor;
    public final int icon;

    public SensorDetails(String name, String details, String statusText, int statusColor, int icon) {
        this.name = name;
        this.details = details;
        this.statusText = statusText;
        this.statusColor = statusColor;
        this.icon = icon;
    }
}
