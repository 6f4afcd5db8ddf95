/*
 * One tide table row. It holds a name, an optional position, flags for tide pattern and
 * visibility, an estimate kind and a lunitidal interval, with a flag saying whether that interval
 * is UTC.
 */
package tides;

import java.time.Duration;

/** A tide table (table tide_tables). An id of 0 lets the database pick a new one. */
public final class TideTableEntity {
    public long id;
    public String name;
    public Double latitude;
    public Double longitude;
    public boolean isSemidiurnal;
    public boolean isVisible;
    public int estimateType;
    public Duration lunitidalInterval;
    public boolean lunitidalIntervalIsUtc;
}
