package zoom;

/** Stand-in for CameraX's ZoomState (not served). */
public final class ZoomValue {
    public final float ratio;

    public ZoomValue(float ratio) {
        this.ratio = ratio;
    }
}
