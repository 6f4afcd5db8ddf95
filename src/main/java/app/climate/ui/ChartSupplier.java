/*
 * Builds a new chart helper for the stored chart on every call. Type 0 yields a ClimateChartBinder
 * and any other type a YearChart, each wired to chartSelected through a ClickAdapter whose mode
 * differs (3 versus 1).
 */
package app.climate.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.ClickAdapter;

import com.kylecorry.andromeda.views.chart.Chart;

public final class ChartSupplier implements Function0 {

    public final int type;
    public final Function1 chartSelected;
    public final Chart chart;

    public ChartSupplier(Chart chart, Function1 callback, int i) {
        this.type = i;
        this.chart = chart;
        this.chartSelected = callback;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new ClimateChartBinder(this.chart, new ClickAdapter(this.chartSelected, 3));
            default:
                return new YearChart(this.chart, new ClickAdapter(this.chartSelected, 1));
        }
    }
}
