/*
 * Both values are fractions of the image size, so x 0.5 and y 0.5 is the image centre.
 */
package calibration;

/** A position on a photo map as fractions of its width and height. */
public final class PercentPosition {
    public final float x;
    public final float y;

    public PercentPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
