/*
 * An immutable holder of two floats, an optional Float and any object. A static helper copies an
 * instance while taking each field either from the instance or from an argument.
 */
package um;

/**
 * A sensor reading: its value, a second measured value, an optional third one and the reading's
 * source. Copies replace single fields.
 */
public final class b_2 {
    public final float a;
    public final float b;
    public final Float c;
    public final Object d;

    public b_2(float a, float b, Float c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Copies the reading. A set bit of the mask keeps the reading's own field (bit 0 for a, 3 for
     * b, 5 for c, 6 for d); a clear bit takes the argument.
     */
    public static b_2 e(b_2 reading, float a, float b, Float c, Object d, int mask) {
        // Mask 9 (1 + 8) keeps a and b from reading and takes c and d from the arguments. With
        // mask 0 only the arguments are used and reading is never read, so it may then be null.
        return new b_2((mask & 1) != 0 ? reading.a : a, (mask & 8) != 0 ? reading.b : b,
                (mask & 32) != 0 ? reading.c : c, (mask & 64) != 0 ? reading.d : d);
    }
}
