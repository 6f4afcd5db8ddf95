/*
 * An immutable holder of a float, a pair and an int, all set once in the constructor.
 */
package ja;

import kotlin.Pair;

/** A value with the pair it belongs to and its kind. */
public final class c_2 {
    public final float a;
    public final Pair b;
    public final int c;

    public c_2(float value, Pair pair, int kind) {
        this.a = value;
        this.b = pair;
        this.c = kind;
    }
}
