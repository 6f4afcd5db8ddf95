package common;

import java.time.LocalDateTime;

/** Stand-in for sol's time helpers for astronomy; times are universal time. */
public final class AstroTime {
    private AstroTime() {
    }

    /** Julian day of the time; without seconds the time is taken to the minute. */
    public static double toJulianDay(LocalDateTime time, boolean includeSeconds) {
        int year = time.getYear();
        int month = time.getMonthValue();
        if (month <= 2) {
            year--;
            month += 12;
        }
        int a = year / 100;
        int b = 2 - a + a / 4;
        double seconds = includeSeconds ? time.getSecond() + time.getNano() / 1e9 : 0.0;
        double day = time.getDayOfMonth() + (time.getHour() + (time.getMinute() + seconds / 60.0) / 60.0) / 24.0;
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    /** Julian centuries since J2000.0. */
    public static double julianCenturies(LocalDateTime time) {
        return (toJulianDay(time, true) - 2451545.0) / 36525.0;
    }

    /** A right ascension in hours and minutes as degrees. */
    public static double hoursToDegrees(int hours, int minutes) {
        return (hours + minutes / 60.0) * 15.0;
    }
}
