/*
 * Forwards a tapped pressure chart point to the chart's dataSource and reports whether the tap was
 * handled.
 */
package common;

import app.chart.pressure.PressureChart;

import kotlin.jvm.functions.Function1;

/** Kind 17: a point tapped on the pressure line goes to the chart's listener; taken only when there is one. */
public final class PressurePointClickHandler implements Function1 {
    public final int kind;
    public final PressureChart chart;

    public PressurePointClickHandler(int kind, PressureChart chart) {
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public Object invoke(Object point) {
        // When the chart has no listener, FALSE reports the tap as not handled; kind is never read
        // here.
        if (!chart.hasDataSource) {
            return Boolean.FALSE;
        }
        chart.dataSource.invoke(point);
        return Boolean.TRUE;
    }
}
