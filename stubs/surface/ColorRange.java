package surface;

/** Stand-in for CameraX's DynamicRange (not served): the bit depth of a stream. */
public final class ColorRange {
    public static final ColorRange SDR = new ColorRange(8);
    public static final ColorRange HDR_10_BIT = new ColorRange(10);

    public final int bitDepth;

    public ColorRange(int bitDepth) {
        this.bitDepth = bitDepth;
    }

    public boolean isTenBitHdr() {
        return bitDepth == 10;
    }
}
