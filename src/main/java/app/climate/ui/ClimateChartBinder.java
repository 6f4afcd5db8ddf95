/*
 * Sets up a chart with one line layer and one label layer, both starting empty, and keeps them in
 * public fields so callers can fill them later. The label color follows the theme's primary text
 * color, and the stored click adapter sits beside a point-click handler built from this binder.
 */
package app.climate.ui;

import app.ui.ClickAdapter;

import android.content.Context;
import android.util.TypedValue;

import androidx.lifecycle.g1_2;

import kotlin.jvm.internal.Intrinsics;

import com.kylecorry.andromeda.views.chart.Chart;
import com.kylecorry.trail_sense.shared.colors.AppColor;

import common.PointClickHandler;

import kotlin.collections.EmptyList;

import layers.LabelLayer;
import layers.LineLayer;

public final class ClimateChartBinder {
    public final Chart chart;
    public final LabelLayer labels;
    public final ClickAdapter clickAdapter;
    public final LineLayer primaryLine;

    public ClimateChartBinder(Chart chart, ClickAdapter clickAdapter) {
        Intrinsics.checkNotNullParameter(chart, "chart");
        this.chart = chart;
        this.clickAdapter = clickAdapter;
        EmptyList emptyList = EmptyList.INSTANCE;
        AppColor appColor = AppColor.Red;
        this.primaryLine = new LineLayer(emptyList, new PointClickHandler(1, this));
        Context context = chart.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A theme attribute can resolve either to a literal color, carried in data with resourceId
        // 0, or to a color resource that must be looked up by id. The next two lines handle both
        // cases, so either kind of theme gives a usable int color.
        TypedValue value = g1_2.resolveAttribute(context.getTheme(), android.R.attr.textColorPrimary, true);
        int resourceId = value.resourceId;
        int color = resourceId == 0 ? value.data : context.getColor(resourceId);
        this.labels = new LabelLayer(emptyList, color);
        Chart.U(chart, 5, Boolean.TRUE, new MonthLabelFormatter(chart.getContext()), 3);
        Chart.W(chart, null, null, 14, Boolean.TRUE, null, 19);
        chart.Z(this.primaryLine, this.labels);
        chart.setShouldRerenderEveryCycle(false);
    }
}
