/*
 * Each tide points to its table through tableId and holds its time, a high or low flag and an
 * optional height.
 */
package tides;

import java.time.Instant;

/** A tide of a tide table (table tide_table_rows); isHigh is the column high. An id of 0 lets the database pick a new one. */
public final class TideTableRowEntity {
    public long id;
    public long tableId;
    public Instant time;
    public boolean isHigh;
    public Float height;
}
