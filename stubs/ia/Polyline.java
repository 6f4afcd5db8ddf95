package ia;

import java.util.List;

/** Stand-in for sol's polyline: points joined in order. */
public final class Polyline {
    public final List<?> points;

    public Polyline(List<?> points) {
        this.points = points;
    }
}
