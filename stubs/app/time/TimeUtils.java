package app.time;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

/** Stand-in for sol's time helpers. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** The universal (UTC) date and time of the instant. */
    public static LocalDateTime toLocalDateTime(ZonedDateTime time) {
        return time.withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime();
    }
}
