package climate;

import android.support.v4.media.session.a_2;

import com.kylecorry.sol.units.DistanceUnits;
import com.kylecorry.sol.units.TemperatureUnits;
import com.kylecorry.trail_sense.tools.climate.domain.BiologicalActivity;

import java.time.LocalDate;
import java.time.Month;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import coordinates.Coordinate;
import kotlin.Pair;
import measures.Temperature;
import ranges.TemperatureRange;
import units.DistanceConversions;

/**
 * Plain stand-in for the climate normals the app has no source for: daily temperature ranges,
 * monthly precipitation and the months each biological activity is active, computed from the
 * latitude, the elevation (in meters) and the day of the year by simple rules: the mean
 * temperature falls with latitude and by 6.5 °C per km of elevation, and swings through the year
 * more the farther from the equator (warmest around day 200 in the north, day 17 in the south);
 * precipitation is heaviest near the equator and in the mid latitudes and follows the same swing.
 */
public final class ClimateNormals {
    private static final double DAILY_RANGE = 10;

    /** The mean temperature in °C of a day of the year. */
    private static double meanTemperature(double latitude, float elevationMeters, int dayOfYear) {
        double annual = 27 - 0.008 * latitude * latitude - 0.0065 * elevationMeters;
        return annual + 0.3 * latitude * Math.cos(2 * Math.PI * (dayOfYear - 200) / 365.0);
    }

    /** Each day of the year with its low and high temperatures (packed, °C). */
    public static List<Pair<LocalDate, TemperatureRange>> getDailyTemperatures(Coordinate location, float elevationMeters, int year) {
        List<Pair<LocalDate, TemperatureRange>> days = new ArrayList<>();
        for (LocalDate day = LocalDate.of(year, 1, 1); day.getYear() == year; day = day.plusDays(1)) {
            double mean = meanTemperature(location.latitude, elevationMeters, day.getDayOfYear());
            days.add(new Pair<>(day, new TemperatureRange(celsius(mean - DAILY_RANGE / 2), celsius(mean + DAILY_RANGE / 2))));
        }
        return days;
    }

    /** The precipitation of each month (packed, millimeters). */
    public static Map<Month, DistanceConversions> getMonthlyPrecipitation(Coordinate location, float elevationMeters) {
        double lat = Math.abs(location.latitude);
        double average = (20 + 180 * Math.exp(-Math.pow(lat / 12, 2)) + 60 * Math.exp(-Math.pow((lat - 50) / 15, 2)))
                * (1 + Math.max(0, elevationMeters) / 2000);
        Map<Month, DistanceConversions> months = new EnumMap<>(Month.class);
        for (Month month : Month.values()) {
            int middle = LocalDate.of(2001, month, 15).getDayOfYear();
            double amount = average * (1 + 0.3 * Math.signum(location.latitude) * Math.cos(2 * Math.PI * (middle - 200) / 365.0));
            months.put(month, new DistanceConversions(a_2.C((float) amount, DistanceUnits.Millimeters)));
        }
        return months;
    }

    /**
     * The months each activity is active: ticks when the month's mean temperature is at least
     * 7 °C, mosquitoes when it is at least 10 °C and at least 25 mm falls.
     */
    public static Map<BiologicalActivity, List<Month>> getActivity(Coordinate location, float elevationMeters) {
        Map<Month, DistanceConversions> precipitation = getMonthlyPrecipitation(location, elevationMeters);
        Map<BiologicalActivity, List<Month>> activity = new EnumMap<>(BiologicalActivity.class);
        activity.put(BiologicalActivity.Mosquito, new ArrayList<>());
        activity.put(BiologicalActivity.Tick, new ArrayList<>());
        for (Month month : Month.values()) {
            double mean = meanTemperature(location.latitude, elevationMeters, LocalDate.of(2001, month, 15).getDayOfYear());
            float millimeters = a_2.B(precipitation.get(month).value);
            if (mean >= 10 && millimeters >= 25) activity.get(BiologicalActivity.Mosquito).add(month);
            if (mean >= 7) activity.get(BiologicalActivity.Tick).add(month);
        }
        return activity;
    }

    private static Temperature celsius(double value) {
        return new Temperature(a_2.C((float) value, TemperatureUnits.C));
    }
}
