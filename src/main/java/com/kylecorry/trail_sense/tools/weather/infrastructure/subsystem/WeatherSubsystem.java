package com.kylecorry.trail_sense.tools.weather.infrastructure.subsystem;

/** The app's weather service, found through the service registry. */
public class WeatherSubsystem {
}
