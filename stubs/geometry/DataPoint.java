package geometry;

/** Stand-in for sol's Vector2: a chart point (x, y). */
public final class DataPoint {
    public final float x;
    public final float y;

    public DataPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Uses ==, unlike the Float.compare of sol's Vector2 data-class equals, so NaN never matches
     * and 0f equals -0f.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DataPoint && ((DataPoint) o).x == x && ((DataPoint) o).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
