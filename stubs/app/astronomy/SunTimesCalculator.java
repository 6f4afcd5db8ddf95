package app.astronomy;

import app.bodies.CelestialBody;
import app.time.TimeUtils;
import com.kylecorry.sol.science.astronomy.SunTimesMode;
import coordinates.Coordinate;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

/**
 * Stand-in for sol's sun times: rise, solar noon and set found by iterating the NOAA solar
 * formulas on the sun's hour angle. The sun is up while its upper limb (0.2666 degrees above its
 * centre) is above the horizon; with refraction the horizon is lowered by the standard 34 arc minutes.
 */
public final class SunTimesCalculator {
    public static final Lazy<CelestialBody> sun = LazyKt.lazyOf(CelestialBody.SUN);

    private static final double SEMIDIAMETER = 0.2666;
    private static final double PARALLAX = 0.00244;

    /** Rise, transit and set on the date of date, in its zone. */
    public SunTimeResult getSunTimes(ZonedDateTime date, Coordinate location, SunTimesMode mode, boolean withRefraction) {
        return times(date, location, mode, withRefraction, false);
    }

    public boolean isSunAboveHorizon(ZonedDateTime time, Coordinate location, boolean withRefraction) {
        return isSunUp(time, location, withRefraction, false);
    }

    /** The sun times of the day of the first sunrise after now (within a year; else no rise). */
    public static SunTimeResult getSunrise(ZonedDateTime now, Coordinate location, boolean withRefraction, boolean withParallax) {
        for (int day = 0; day <= 366; day++) {
            SunTimeResult times = times(now.plusDays(day), location, SunTimesMode.Actual, withRefraction, withParallax);
            if (times.rise != null && times.rise.isAfter(now)) {
                return times;
            }
        }
        return new SunTimeResult(null, null, null);
    }

    public static boolean isSunUp(ZonedDateTime now, Coordinate location, boolean withRefraction, boolean withParallax) {
        SunPositionCalculator.Position position = SunPositionCalculator.getPosition(sun.getValue(), TimeUtils.toLocalDateTime(now), location, withRefraction);
        double altitude = position.altitude - (withParallax ? PARALLAX * Math.cos(Math.toRadians(position.altitude)) : 0);
        return altitude > -SEMIDIAMETER;
    }

    private static SunTimeResult times(ZonedDateTime date, Coordinate location, SunTimesMode mode, boolean withRefraction, boolean withParallax) {
        double altitude = Double.isNaN(mode.altitude) ? -SEMIDIAMETER - (withRefraction ? 0.5667 : 0) + (withParallax ? PARALLAX : 0) : mode.altitude;
        long noon = ZonedDateTime.of(date.toLocalDate(), LocalTime.NOON, date.getZone()).toInstant().toEpochMilli();
        double transit = noon;
        for (int i = 0; i < 3; i++) {
            transit -= hourAngle(transit, location) * 240000;
        }
        return new SunTimeResult(event(transit, location, altitude, -1, date), at(transit, date), event(transit, location, altitude, 1, date));
    }

    /** The time (near transit) when the sun's hour angle is side times its rise/set hour angle. */
    private static ZonedDateTime event(double transit, Coordinate location, double altitude, int side, ZonedDateTime zone) {
        double time = transit;
        for (int i = 0; i < 4; i++) {
            double declination = Math.toRadians(SunPositionCalculator.declinationAndEquationOfTime(centuries(time))[0]);
            double lat = Math.toRadians(location.latitude);
            double cos = (Math.sin(Math.toRadians(altitude)) - Math.sin(lat) * Math.sin(declination)) / (Math.cos(lat) * Math.cos(declination));
            if (cos < -1 || cos > 1) {
                return null;
            }
            time += (side * Math.toDegrees(Math.acos(cos)) - hourAngle(time, location)) * 240000;
        }
        return at(time, zone);
    }

    /** The sun's hour angle in degrees, -180 to 180, at epoch milliseconds. */
    private static double hourAngle(double millis, Coordinate location) {
        LocalDateTime ut = LocalDateTime.ofInstant(Instant.ofEpochMilli((long) millis), ZoneOffset.UTC);
        double minutes = ut.getHour() * 60 + ut.getMinute() + ut.getSecond() / 60.0;
        double equation = SunPositionCalculator.declinationAndEquationOfTime(centuries(millis))[1];
        double angle = ((minutes + equation + 4 * location.longitude) / 4 - 180) % 360;
        return angle >= 180 ? angle - 360 : angle < -180 ? angle + 360 : angle;
    }

    private static double centuries(double millis) {
        return (millis / 86400000.0 + 2440587.5 - 2451545.0) / 36525.0;
    }

    private static ZonedDateTime at(double millis, ZonedDateTime zone) {
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli((long) millis), zone.getZone());
    }
}
