package pathrender;

import java.util.List;

/** Turns a path's pixels into line segments around its centre, divided by the scale when one is given. */
public final class PathRenderer {
    @SuppressWarnings("unchecked")
    public void render(List<?> pixels, ha.b_2 drawer, List<?> line, x7.c_2 center, Float scale, Object origin, Object colors) {
        List<Float> segments = (List<Float>) line;
        segments.clear();
        float divisor = scale == null ? 1f : scale;
        for (int i = 1; i < pixels.size(); i++) {
            x7.c_2 start = (x7.c_2) pixels.get(i - 1);
            x7.c_2 end = (x7.c_2) pixels.get(i);
            segments.add((start.a - center.a) / divisor);
            segments.add((start.b - center.b) / divisor);
            segments.add((end.a - center.a) / divisor);
            segments.add((end.b - center.b) / divisor);
        }
    }
}
