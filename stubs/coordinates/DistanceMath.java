package coordinates;

import android.support.v4.media.session.a_2;
import com.kylecorry.sol.units.DistanceUnits;

/** Stand-in for sol's Distance conversion on packed distances. */
public final class DistanceMath {
    private DistanceMath() {
    }

    /** The packed distance expressed in the given units. */
    public static long convert(long distance, DistanceUnits units) {
        DistanceUnits from = DistanceUnits.values()[a_2.unitOrdinal(distance)];
        return a_2.C(a_2.B(distance) * from.meters / units.meters, units);
    }
}
