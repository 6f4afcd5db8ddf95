package common;

import app.climate.ui.ClimateChartBinder;

import functions.Callback;

/** Kind 1: a point tapped on the climate chart goes to the chart's click adapter; the tap is taken. */
public final class PointClickHandler implements Callback {
    public final int kind;
    public final ClimateChartBinder owner;

    public PointClickHandler(int kind, ClimateChartBinder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object point) {
        owner.clickAdapter.invoke(point);
        return Boolean.TRUE;
    }
}
