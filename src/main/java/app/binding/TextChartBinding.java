/*
 * Pairs a chart with a text label under a LinearLayout root. The constructor stores both, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kylecorry.andromeda.views.chart.Chart;

public final class TextChartBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Chart chart;

    @NonNull
    public final TextView textView;

    /**
     * textView comes before chart here, the reverse of the field order.
     */
    public TextChartBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
            @NonNull Chart chart) {
        this.rootView = rootView;
        this.chart = chart;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
