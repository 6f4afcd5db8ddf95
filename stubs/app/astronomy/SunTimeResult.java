package app.astronomy;

import java.time.ZonedDateTime;

/** Stand-in for sol's sun times of one day: rise, transit (solar noon) and set; null when none. */
public final class SunTimeResult {
    public final ZonedDateTime rise;
    public final ZonedDateTime transit;
    public final ZonedDateTime set;

    public SunTimeResult(ZonedDateTime rise, ZonedDateTime transit, ZonedDateTime set) {
        this.rise = rise;
        this.transit = transit;
        this.set = set;
    }
}
