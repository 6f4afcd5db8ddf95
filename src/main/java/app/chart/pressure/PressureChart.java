/*
 * Draws pressure readings on a chart with three line layers (extra, forecast and main readings)
 * and a label layer, all created once in the constructor and refilled by update. update takes its
 * time reference and units from the first reading. It then derives the axis maximum, decimal
 * places and y step in those units, maps each list into points relative to that time, and sets the
 * y range from the main and forecast points before invalidating the chart. Until the first update,
 * the axis setup uses the starting values 40, 1 and 1.0.
 */
package app.chart.pressure;

import android.content.Context;
import android.graphics.Color;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

import com.kylecorry.andromeda.views.chart.Chart;
import com.kylecorry.sol.units.PressureUnits;
import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.shared.colors.AppColor;

import app.data.DataMapper;

import app.photomap.ui.AxisFormatter;
import kotlin.math.MathKt;

import chartdata.ChartData;

import chartformat.PressureChartStartTime;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import layers.LabelLayer;
import layers.BaseChartLayer;
import layers.LineLayer;

import pressure.Pressure;
import lb.Reading;

import labels.LabelFormatter;

import common.PressurePointClickHandler;

import theme.ThemeColors;

import kotlin.Pair;

public final class PressureChart {

    public final Chart chart;
    public final LineLayer extraSeries;
    public final LineLayer forecastSeries;
    public final LineLayer pressureSeries;
    public final LabelLayer axisLabels;
    public final Function1 dataSource;
    public final boolean hasDataSource;
    /**
     * Holds the time of the first reading from the latest update, or the update time when there
     * was no data; every series is mapped relative to it.
     */
    public Instant lastUpdated;
    /**
     * Upper bound handed to ChartData.getYRange, kept in the units of the latest data.
     */
    public float maxPressure;
    public int decimalPlaces;
    public float yStep;

    public PressureChart(Chart chart, Function1 dataSource) {
        this.chart = chart;
        this.dataSource = dataSource;
        this.lastUpdated = Instant.now();
        this.maxPressure = 40.0f;
        this.decimalPlaces = 1;
        this.yStep = 1.0f;
        this.hasDataSource = dataSource != null;
        Context context = chart.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int color = ThemeColors.getColor(context, R.attr.colorPrimaryVariant);
        EmptyList empty = EmptyList.INSTANCE;
        AppColor appColor = AppColor.Red;
        // The extra and forecast layers share one fixed color at alpha 50 of 255, so both are
        // drawn translucent, unlike the theme-colored pressure line.
        this.extraSeries = new LineLayer(empty, Color.argb(50, Color.red(-6381922), Color.green(-6381922), Color.blue(-6381922)), 0.0f, null, 12);
        this.forecastSeries = new LineLayer(empty, Color.argb(50, Color.red(-6381922), Color.green(-6381922), Color.blue(-6381922)), 0.0f, null, 12);
        // Only the pressure layer gets a click handler, and the handler receives this chart
        // instance.
        this.pressureSeries = new LineLayer(empty, color, 0.0f, new PressurePointClickHandler(17, this), 4);
        Context context2 = chart.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        this.axisLabels = new LabelLayer(empty, ThemeColors.getColor(context2, android.R.attr.textColorPrimary));
        // This formatter is built with decimalPlaces as it is now (1); the int is copied, so
        // update has to build a new formatter once the value changes.
        Chart.W(chart, null, null, 5, Boolean.TRUE, new LabelFormatter(this.decimalPlaces, 2), 3);
        Context context3 = chart.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        Chart.U(chart, 7, Boolean.TRUE, new AxisFormatter(context3, new PressureChartStartTime(7, this)), 3);
        String string = chart.getContext().getString(R.string.no_data);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        chart.setEmptyText(string);
        chart.setShouldRerenderEveryCycle(false);
        chart.Z(this.extraSeries, this.forecastSeries, this.pressureSeries, this.axisLabels);
    }

    // Bit 2 of the mask replaces the extra data with null; the forecast is always empty
    public static void updateWithDefaults(PressureChart pressureChart, List data, ArrayList extraData, int mask) {
        pressureChart.update(data, (mask & 2) != 0 ? null : extraData, EmptyList.INSTANCE);
    }

    public final void update(List data, List extraData, List forecast) {
        PressureUnits units;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(forecast, "forecast");
        Reading pressureReading = (Reading) kotlin.collections.CollectionsKt.firstOrNull(data);
        Instant instant = pressureReading != null ? pressureReading.time : null;
        // An empty data list leaves lastUpdated at the current time.
        if (instant == null) {
            instant = Instant.now();
        }
        this.lastUpdated = instant;
        Reading pressureReading2 = (Reading) kotlin.collections.CollectionsKt.firstOrNull(data);
        // Units come from the first reading; with no readings, or when Pressure.unitsOf gives
        // null, Hpa is used.
        if (pressureReading2 == null || (units = Pressure.unitsOf(((Pressure) pressureReading2.value).units)) == null) {
            units = PressureUnits.Hpa;
        }
        PressureUnits pressureUnits = PressureUnits.Hpa;
        // The maximum starts as 40 in Hpa and goes through Pressure.convert into the data's units,
        // so the bound is in the same units as the plotted values.
        this.maxPressure = android.support.v4.media.session.a_2.B(Pressure.convert(android.support.v4.media.session.a_2.C(40.0f, pressureUnits), units));
        int ordinal = units.ordinal();
        // Units with ordinal 2 or 3 get 2 and any other gets 1; decimalPlaces is one less, so it
        // ends as 1 for ordinal 2 or 3 and 0 otherwise.
        int places = ordinal != 2 ? ordinal != 3 ? 1 : 2 : 2;
        this.decimalPlaces = 0;
        if (places - 1 >= 0) {
            this.decimalPlaces = places - 1;
        }
        // The step is 1 Hpa converted into the data's units, rounded to two decimals: a converted
        // value of 0.7501 becomes round(75.01) = 75, then 75 / 100 = 0.75.
        this.yStep = (float) MathKt.roundToInt(android.support.v4.media.session.a_2.B(Pressure.convert(android.support.v4.media.session.a_2.C(1.0f, pressureUnits), units)) * ((float) Math.pow(10.0d, 2))) / ((float) Math.pow(10.0d, 2));
        Instant instant2 = this.lastUpdated;
        // Readings and forecast are both mapped against lastUpdated, so their x values share one
        // origin.
        List listMapSeries = ChartData.mapSeries(data, instant2, new DataMapper(14));
        List listMapSeries2 = ChartData.mapSeries(forecast, instant2, new DataMapper(15));
        // Only the main and forecast points set the y range; the extra series is left out of it.
        Pair range = ChartData.getYRange(kotlin.collections.CollectionsKt.plus(listMapSeries, listMapSeries2), this.yStep, this.maxPressure);
        Float minimum = (Float) range.getFirst();
        Float maximum = (Float) range.getSecond();
        this.chart.V(minimum, maximum, 5, Boolean.TRUE, new LabelFormatter(this.decimalPlaces, 2));
        BaseChartLayer extraLayer = this.extraSeries;
        // A null extraData clears the extra layer instead of keeping its previous points.
        if (extraData != null) {
            extraLayer.setData(ChartData.mapSeries(extraData, instant2, new DataMapper(16)));
        } else {
            extraLayer.setData(EmptyList.INSTANCE);
        }
        this.pressureSeries.setData(listMapSeries);
        this.forecastSeries.setData(listMapSeries2);
        // Rerendering every cycle was switched off in the constructor, so this invalidate() is
        // what requests a redraw with the new data.
        this.chart.invalidate();
    }
}
