package measures;

import android.support.v4.media.session.a_2;

import com.kylecorry.sol.units.TemperatureUnits;

/** Stand-in for sol's Temperature, a value class over one packed long (amount and unit). */
public final class Temperature {
    public final long value;

    public Temperature(long value) {
        this.value = value;
    }

    /** The packed temperature in the given units. */
    public static long convert(long packed, TemperatureUnits to) {
        TemperatureUnits from = TemperatureUnits.values()[a_2.unitOrdinal(packed)];
        float amount = a_2.B(packed);
        if (from != to) {
            amount = to == TemperatureUnits.F ? amount * 9f / 5f + 32f : (amount - 32f) * 5f / 9f;
        }
        return a_2.C(amount, to);
    }
}
