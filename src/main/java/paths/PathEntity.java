/*
 * Holds one paths row as mutable fields and converts it to the domain Path. toPath copies every
 * field except the four bounds, turning the epoch-millisecond times into Instants.
 */
package paths;

import com.kylecorry.trail_sense.shared.colors.AppColor;
import com.kylecorry.trail_sense.tools.paths.domain.LineStyle;
import com.kylecorry.trail_sense.tools.paths.domain.PathPointColoringStyle;

/** A path (table paths) with its style and bounds; times in epoch milliseconds. An id of 0 lets the database pick a new one. */
public final class PathEntity {
    public String name;
    public LineStyle lineStyle;
    public PathPointColoringStyle pointStyle;
    public AppColor color;
    public boolean visible;
    public boolean temporary;
    /**
     * A float because PathDao narrows the stored REAL.
     */
    public float distance;
    public int numWaypoints;
    public Long startTime;
    public Long endTime;
    /**
     * The bounds live only on this row, because toPath does not pass them on.
     */
    public double north;
    public double east;
    public double south;
    public double west;
    /**
     * A null parentId passes through to Path unchanged.
     */
    public Long parentId;
    public long id;

    /** The path this row stores; times from epoch milliseconds. */
    public com.kylecorry.trail_sense.tools.paths.domain.Path toPath() {
        // Null times stay null. Passing them to ofEpochMilli would unbox them and throw
        // NullPointerException.
        return new com.kylecorry.trail_sense.tools.paths.domain.Path(id, name, lineStyle, pointStyle, color, visible, temporary, distance,
                numWaypoints, startTime == null ? null : java.time.Instant.ofEpochMilli(startTime),
                endTime == null ? null : java.time.Instant.ofEpochMilli(endTime), parentId);
    }
}
