/*
 * Converts instants to epoch milliseconds and back; sub-millisecond precision is lost on the way.
 */
package converters;

import java.time.Instant;

/** Stores instants as epoch milliseconds. */
public final class TypeConverters {
    public static long toTimestamp(Instant instant) {
        return instant.toEpochMilli();
    }

    public static Instant toInstant(long timestamp) {
        return Instant.ofEpochMilli(timestamp);
    }
}
