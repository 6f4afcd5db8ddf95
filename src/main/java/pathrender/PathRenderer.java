/*
 * Rebuilds a path's segment list in place from consecutive pairs of pixels.
 */
package pathrender;

import java.util.List;

/** Turns a path's pixels into line segments around its centre, divided by the scale when one is given. */
public final class PathRenderer {
    @SuppressWarnings("unchecked")
    public void render(List<?> pixels, ha.ICanvasDrawer drawer, List<?> line, x7.PixelCoordinate center, Float scale, Object origin, Object colors) {
        List<Float> segments = (List<Float>) line;
        // The list is cleared first, so after the call it holds only this path's segments.
        segments.clear();
        // A null scale means no scaling.
        float divisor = scale == null ? 1f : scale;
        // Starting at 1 pairs each pixel with the one before it. Fewer than two pixels give an
        // empty list, and three pixels give two segments, eight floats.
        for (int i = 1; i < pixels.size(); i++) {
            x7.PixelCoordinate start = (x7.PixelCoordinate) pixels.get(i - 1);
            x7.PixelCoordinate end = (x7.PixelCoordinate) pixels.get(i);
            // Each segment adds four floats. For example, a start of (110, 50), a centre of (100,
            // 40) and a scale of 2 give 5 and 5.
            segments.add((start.x - center.x) / divisor);
            segments.add((start.y - center.y) / divisor);
            segments.add((end.x - center.x) / divisor);
            segments.add((end.y - center.y) / divisor);
        }
    }
}
