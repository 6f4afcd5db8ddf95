/*
 * Builds lookup tables that turn an enum constant's ordinal into a case number starting at 1. Each
 * table is sized to the enum's constant count at runtime. Every write sits in its own try block
 * catching NoSuchFieldError, so a constant missing at runtime leaves its slot at 0 instead of
 * stopping class initialization. Only the activity and temperature tables are published through
 * fields.
 */
package app.climate.ui;

import com.kylecorry.sol.science.meteorology.KoppenGeigerClimateGroup;
import com.kylecorry.sol.science.meteorology.KoppenGeigerSeasonalPrecipitationPattern;
import com.kylecorry.sol.science.meteorology.KoppenGeigerTemperaturePattern;
import com.kylecorry.trail_sense.tools.climate.domain.BiologicalActivity;

// Ordinal lookup tables used by switch statements over climate enums
public abstract class ClimateEnumMaps {
    /**
     * Indexed by BiologicalActivity ordinal: it holds 1 for Mosquito, 2 for Tick and 0 for every
     * other constant, and a switch sends 0 to its default branch.
     */
    public static final int[] $SwitchMap$com$kylecorry$trail_sense$tools$climate$domain$BiologicalActivity;
    /**
     * Indexed by KoppenGeigerTemperaturePattern ordinal, with slots 0 through 5 holding 1 through
     * 6.
     */
    public static final int[] $SwitchMap$com$kylecorry$sol$science$meteorology$KoppenGeigerTemperaturePattern;

    static {
        int[] activityMap = new int[BiologicalActivity.values().length];
        try {
            // Keyed by the ordinal read at runtime, so reordering the enum still maps each
            // constant to the same case number; for example, if Tick's ordinal were 0, slot 0
            // would hold 2.
            activityMap[BiologicalActivity.Mosquito.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            activityMap[BiologicalActivity.Tick.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Unlike the activity table, this table and the ones below write fixed slots, so ordinal n
        // always gets n + 1. An enum with fewer constants than slots would raise
        // ArrayIndexOutOfBoundsException, which these catch blocks do not cover.
        int[] groupMap = new int[KoppenGeigerClimateGroup.values().length];
        try {
            groupMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerClimateGroup group = KoppenGeigerClimateGroup.Tropical;
            groupMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerClimateGroup group = KoppenGeigerClimateGroup.Tropical;
            groupMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerClimateGroup group = KoppenGeigerClimateGroup.Tropical;
            groupMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerClimateGroup group = KoppenGeigerClimateGroup.Tropical;
            groupMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        // Ten fixed slots, so the precipitation enum must have at least ten constants; for
        // example, ordinal 9 maps to case 10.
        int[] precipitationMap = new int[KoppenGeigerSeasonalPrecipitationPattern.values().length];
        try {
            precipitationMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerSeasonalPrecipitationPattern pattern = KoppenGeigerSeasonalPrecipitationPattern.Rainforest;
            precipitationMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerSeasonalPrecipitationPattern pattern = KoppenGeigerSeasonalPrecipitationPattern.Rainforest;
            precipitationMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerSeasonalPrecipitationPattern pattern = KoppenGeigerSeasonalPrecipitationPattern.Rainforest;
            precipitationMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerSeasonalPrecipitationPattern pattern = KoppenGeigerSeasonalPrecipitationPattern.Rainforest;
            precipitationMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerSeasonalPrecipitationPattern pattern = KoppenGeigerSeasonalPrecipitationPattern.Rainforest;
            precipitationMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerSeasonalPrecipitationPattern pattern = KoppenGeigerSeasonalPrecipitationPattern.Rainforest;
            precipitationMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerSeasonalPrecipitationPattern pattern = KoppenGeigerSeasonalPrecipitationPattern.Rainforest;
            precipitationMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerSeasonalPrecipitationPattern pattern = KoppenGeigerSeasonalPrecipitationPattern.Rainforest;
            precipitationMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerSeasonalPrecipitationPattern pattern = KoppenGeigerSeasonalPrecipitationPattern.Rainforest;
            precipitationMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kylecorry$trail_sense$tools$climate$domain$BiologicalActivity = activityMap;
        int[] temperatureMap = new int[KoppenGeigerTemperaturePattern.values().length];
        try {
            temperatureMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerTemperaturePattern pattern = KoppenGeigerTemperaturePattern.Hot;
            temperatureMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerTemperaturePattern pattern = KoppenGeigerTemperaturePattern.Hot;
            temperatureMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerTemperaturePattern pattern = KoppenGeigerTemperaturePattern.Hot;
            temperatureMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerTemperaturePattern pattern = KoppenGeigerTemperaturePattern.Hot;
            temperatureMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            KoppenGeigerTemperaturePattern pattern = KoppenGeigerTemperaturePattern.Hot;
            temperatureMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Assigned last, after all six slots are filled, so a reader of the field sees the
        // complete table.
        $SwitchMap$com$kylecorry$sol$science$meteorology$KoppenGeigerTemperaturePattern = temperatureMap;
    }
}
