package x7;

/** Stand-in for andromeda's PixelCoordinate. */
public final class PixelCoordinate {
    public final float x;
    public final float y;

    public PixelCoordinate(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
