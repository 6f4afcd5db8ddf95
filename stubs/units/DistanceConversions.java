package units;

import android.support.v4.media.session.a_2;

import com.kylecorry.sol.units.DistanceUnits;

/** Stand-in for sol's Distance, a value class over one packed long (amount and unit). */
public final class DistanceConversions {
    public final long value;

    public DistanceConversions(long value) {
        this.value = value;
    }

    public static DistanceUnits getUnits(long packed) {
        return DistanceUnits.values()[a_2.unitOrdinal(packed)];
    }

    /** The packed distance in the given units. */
    public static long convert(long packed, DistanceUnits to) {
        return a_2.C(a_2.B(packed) * getUnits(packed).meters / to.meters, to);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DistanceConversions && ((DistanceConversions) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
