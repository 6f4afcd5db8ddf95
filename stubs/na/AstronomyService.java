package na;

import app.astronomy.SunPositionCalculator;
import app.astronomy.SunTimesCalculator;
import app.time.TimeUtils;
import common.AstroTime;
import coordinates.EclipticCoordinate;
import coordinates.HorizonCoordinate;
import mathutil.FloatMath;

import java.time.ZonedDateTime;

/**
 * Stand-in for sol's astronomy service, as the screens call it: the sun's altitude (the sun
 * stand-in's NOAA formulas) and the moon's altitude and azimuth (the Astronomical Almanac's
 * low-precision lunar series, about 0.3 degrees), in degrees for the instant and the observer.
 */
public final class AstronomyService {
    public static final AstronomyService INSTANCE = new AstronomyService();

    private AstronomyService() {
    }

    /** The sun's altitude. */
    public Object getSunAltitude(ZonedDateTime time, coordinates.Coordinate location, boolean withRefraction) {
        return (float) SunPositionCalculator.getPosition(SunTimesCalculator.sun.getValue(), TimeUtils.toLocalDateTime(time), location, withRefraction).altitude;
    }

    /** The moon's altitude. */
    public Object getMoonAltitude(ZonedDateTime time, coordinates.Coordinate location, boolean withRefraction, boolean withParallax) {
        return (float) moon(time, location, withRefraction, withParallax).altitude;
    }

    /** The moon's azimuth, east of true north. */
    public Object getMoonAzimuth(ZonedDateTime time, coordinates.Coordinate location, boolean withRefraction, boolean withParallax) {
        return (float) moon(time, location, withRefraction, withParallax).azimuth;
    }

    private static double sin(double degrees) {
        return FloatMath.sinDegrees(degrees);
    }

    private static SunPositionCalculator.Position moon(ZonedDateTime time, coordinates.Coordinate location, boolean withRefraction, boolean withParallax) {
        double days = AstroTime.toJulianDay(TimeUtils.toLocalDateTime(time), true) - 2451545.0;
        double t = days / 36525.0;
        double longitude = 218.32 + 481267.881 * t + 6.29 * sin(135.0 + 477198.87 * t) - 1.27 * sin(259.3 - 413335.36 * t)
                + 0.66 * sin(235.7 + 890534.22 * t) + 0.21 * sin(269.9 + 954397.74 * t) - 0.19 * sin(357.5 + 35999.05 * t)
                - 0.11 * sin(186.5 + 966404.03 * t);
        double latitude = 5.13 * sin(93.3 + 483202.02 * t) + 0.28 * sin(228.2 + 960400.89 * t) - 0.28 * sin(318.3 + 6003.15 * t)
                - 0.17 * sin(217.6 - 407332.21 * t);
        double parallax = 0.9508 + 0.0518 * FloatMath.cosDegrees(135.0 + 477198.87 * t) + 0.0095 * FloatMath.cosDegrees(259.3 - 413335.36 * t)
                + 0.0078 * FloatMath.cosDegrees(235.7 + 890534.22 * t) + 0.0028 * FloatMath.cosDegrees(269.9 + 954397.74 * t);
        HorizonCoordinate equatorial = new EclipticCoordinate(latitude, FloatMath.normalizeAngle(longitude)).toEquatorial(23.439 - 0.013 * t);
        double hourAngle = 280.46061837 + 360.98564736629 * days + location.longitude - equatorial.rightAscension;
        return SunPositionCalculator.fromHourAngle(hourAngle, equatorial.declination, location, withParallax ? parallax : 0, withRefraction);
    }
}
