package um;

/** Stand-in for sol's measured amount. */
public final class Measurement {
    public final float amount;

    public Measurement(float amount) {
        this.amount = amount;
    }
}
