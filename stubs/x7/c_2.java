package x7;

/** Stand-in for andromeda's PixelCoordinate. */
public final class c_2 {
    public final float a;
    public final float b;

    public c_2(float x, float y) {
        this.a = x;
        this.b = y;
    }
}
