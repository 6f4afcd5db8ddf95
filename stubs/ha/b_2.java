package ha;

/** Stand-in for andromeda's canvas drawer (ICanvasDrawer): dp converts density-independent pixels to pixels. */
public interface b_2 {
    float dp(float size);
}
