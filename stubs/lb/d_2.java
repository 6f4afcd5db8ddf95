package lb;

import android.support.v4.media.session.a_2;

import com.kylecorry.sol.units.DistanceUnits;

/** Stand-in for sol's packed Distance members: b converts to units, d reads the units. */
public final class d_2 {
    private d_2() {
    }

    public static long b(long distance, DistanceUnits units) {
        float meters = a_2.B(distance) * d(distance).meters;
        return a_2.C(meters / units.meters, units);
    }

    public static DistanceUnits d(long distance) {
        return DistanceUnits.values()[a_2.unitOrdinal(distance)];
    }
}
