package units;

/** Stand-in for sol's distance value (amount and unit packed into one long, see android.support.v4.media.session.a_2). */
public final class DistanceConversions {
    public final long value;

    public DistanceConversions(long value) {
        this.value = value;
    }
}
