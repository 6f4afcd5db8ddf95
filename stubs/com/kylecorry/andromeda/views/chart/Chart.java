package com.kylecorry.andromeda.views.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for andromeda's chart: a view that draws data on axes. */
public class Chart extends View {
    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
