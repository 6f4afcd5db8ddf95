package color;

/** Stand-in for andromeda's colour channel: an intensity from 0 to 1. */
public final class ColorChannel {
    private final float value;

    public ColorChannel(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
