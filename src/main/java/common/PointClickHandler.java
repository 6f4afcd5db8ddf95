/*
 * Passes a tapped climate chart point to the owner's clickAdapter and reports the tap as handled.
 */
package common;

import app.climate.ui.ClimateChartBinder;

import kotlin.jvm.functions.Function1;

/** Kind 1: a point tapped on the climate chart goes to the chart's click adapter; the tap is taken. */
public final class PointClickHandler implements Function1 {
    public final int kind;
    public final ClimateChartBinder owner;

    public PointClickHandler(int kind, ClimateChartBinder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object point) {
        // kind is stored but never read here; every tap is forwarded.
        owner.clickAdapter.invoke(point);
        return Boolean.TRUE;
    }
}
