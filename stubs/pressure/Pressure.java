package pressure;

import android.support.v4.media.session.a_2;

import com.kylecorry.sol.units.PressureUnits;

/** Stand-in for sol's Pressure, a value class over one packed long (amount and unit). */
public final class Pressure {
    /** The packed amount and unit. */
    public final long units;

    public Pressure(long packed) {
        this.units = packed;
    }

    /** The unit of a packed pressure, null when the ordinal names none. */
    public static PressureUnits unitsOf(long packed) {
        int ordinal = a_2.unitOrdinal(packed);
        PressureUnits[] all = PressureUnits.values();
        return ordinal >= 0 && ordinal < all.length ? all[ordinal] : null;
    }

    /** The packed pressure in the given units. */
    public static long convert(long packed, PressureUnits to) {
        return a_2.C(a_2.B(packed) * unitsOf(packed).hpa / to.hpa, to);
    }
}
