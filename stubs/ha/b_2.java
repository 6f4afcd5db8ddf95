package ha;

/** Stand-in for andromeda's canvas drawer (ICanvasDrawer): the drawing calls the app's map views make. */
public interface b_2 {
    void stroke(int color);

    void strokeWeight(float weight);

    void fill(int color);

    void line(float x1, float y1, float x2, float y2);

    void circle(float x, float y, float diameter);
}
