/*
 * Immutable holder of three doubles, all set once by the constructor.
 */
package rn;

/** Three values that go together, such as a fraction, the value it came from and an angle. */
public final class a_2 {
    public final double a;
    public final double b;
    public final double c;

    public a_2(double a, double b, double c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
