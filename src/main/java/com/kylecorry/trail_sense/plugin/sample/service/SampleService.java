/*
 * Counts calls to start and formats that count with a location.
 */
package com.kylecorry.trail_sense.plugin.sample.service;

import java.util.Locale;

import coordinates.Coordinate;

/**
 * Stand-in for the sample plugin's service (a plugin is not run here): each start counts a run,
 * and it answers a location with that run and the location's coordinates.
 */
public class SampleService {
    private int runs;

    public void start() {
        runs++;
    }

    public String describe(Coordinate location) {
        // Locale.US keeps the decimal point a dot. For example, after two starts, latitude 1.5 and
        // longitude -2.25 give "2: 1.5000, -2.2500".
        return String.format(Locale.US, "%d: %.4f, %.4f", runs, location.latitude, location.longitude);
    }
}
