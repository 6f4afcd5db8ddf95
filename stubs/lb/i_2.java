package lb;

import android.support.v4.media.session.a_2;

import com.kylecorry.sol.units.TemperatureUnits;

/** Stand-in for sol's packed Temperature conversion (a = convertTo). */
public final class i_2 {
    private i_2() {
    }

    public static long a(long temperature, TemperatureUnits units) {
        TemperatureUnits from = TemperatureUnits.values()[a_2.unitOrdinal(temperature)];
        float value = a_2.B(temperature);
        if (from != units) {
            value = units == TemperatureUnits.C ? (value - 32f) * 5f / 9f : value * 9f / 5f + 32f;
        }
        return a_2.C(value, units);
    }
}
