/*
 * Builds a year-long chart with a translucent shaded area, two line layers and a label layer, all
 * starting empty. Tapping either line reports a date through the shared click adapter, with the
 * year field turning day-of-year x values into dates.
 */
package app.climate.ui;

import app.ui.ClickAdapter;
import ui.YearLabelFormatter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.lifecycle.g1_2;

import kotlin.jvm.internal.Intrinsics;

import com.kylecorry.andromeda.views.chart.Chart;
import com.kylecorry.trail_sense.shared.colors.AppColor;

import kotlin.collections.EmptyList;

import layers.AreaLayer;
import layers.LabelLayer;
import layers.LineLayer;

public final class YearChart {
    public final Chart chart;
    public final LabelLayer labels;
    public final ClickAdapter clickAdapter;
    public final LineLayer primaryLine;
    public final LineLayer secondaryLine;
    public final AreaLayer shadedArea;
    /**
     * Defaults to 2000, a leap year, so day 366 stays valid until a caller sets another year.
     * DateSelectionHandler reads it at each tap, and the label formatter is also given this chart.
     */
    public int year;

    public YearChart(Chart chart, ClickAdapter clickAdapter) {
        Intrinsics.checkNotNullParameter(chart, "chart");
        this.chart = chart;
        this.clickAdapter = clickAdapter;
        this.year = 2000;
        EmptyList emptyList = EmptyList.INSTANCE;
        AppColor appColor = AppColor.Red;
        this.primaryLine = new LineLayer(emptyList, -6239489, 0.0f, new DateSelectionHandler(this, 0), 4);
        this.secondaryLine = new LineLayer(emptyList, AppColor.Red.color, 0.0f, new DateSelectionHandler(this, 1), 4);
        Context context = chart.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        TypedValue value = g1_2.resolveAttribute(context.getTheme(), android.R.attr.textColorPrimary, true);
        int resourceId = value.resourceId;
        int color = resourceId == 0 ? value.data : context.getColor(resourceId);
        this.labels = new LabelLayer(emptyList, color);
        // Keeps the RGB channels of the given color but sets alpha to 50 of 255, roughly 20
        // percent opacity.
        this.shadedArea = new AreaLayer(Color.argb(50, Color.red(-6381922), Color.green(-6381922), Color.blue(-6381922)));
        Chart.U(chart, 5, Boolean.TRUE, new YearLabelFormatter(chart.getContext(), this), 3);
        Chart.W(chart, null, null, 5, Boolean.TRUE, null, 19);
        chart.Z(this.shadedArea, this.primaryLine, this.secondaryLine, this.labels);
        chart.setShouldRerenderEveryCycle(false);
    }
}
