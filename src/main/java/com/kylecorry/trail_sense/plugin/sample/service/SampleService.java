package com.kylecorry.trail_sense.plugin.sample.service;

/** Stand-in for the sample plugin's service (a plugin is not run here). */
public class SampleService {
}
