/*
 * Immutable holder of one path's drawing data. Every field is final and is set only by the
 * constructor.
 */
package pathlines;

import com.kylecorry.trail_sense.tools.paths.domain.LineStyle;

import java.util.List;

import coordinates.Coordinate;

/** A path ready to draw: its centre, line segments (x1, y1, x2, y2, ... around the centre), style, colour, thickness. */
public final class PathLine {
    public final Coordinate center;
    /**
     * The reference is final, but the list itself can still be refilled in place, as
     * PathRenderer.render does with the list it receives.
     */
    public final List<?> line;
    public final Object origin;
    public final Object colors;
    public final LineStyle style;
    public final int color;
    public final float thicknessScale;

    public PathLine(Coordinate center, List<?> line, Object origin, Object colors, LineStyle style, int color, float thicknessScale) {
        this.center = center;
        this.line = line;
        this.origin = origin;
        this.colors = colors;
        this.style = style;
        this.color = color;
        this.thicknessScale = thicknessScale;
    }
}
