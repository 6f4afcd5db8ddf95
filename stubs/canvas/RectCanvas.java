package canvas;

/** Stand-in for andromeda's canvas rectangle drawing (corner radius in pixels). */
public interface RectCanvas {
    void drawRect(float left, float top, float right, float bottom, float radius);
}
