/*
 * Holds the views of a chart screen that also carries a list, a date picker, a progress bar and a
 * toolbar, all under one ConstraintLayout root. The constructor takes them in one fixed order and
 * stores each in a public final field; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kylecorry.andromeda.views.chart.Chart;
import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.DatePickerView;

public final class ChartDatePickerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Chart chart;

    @NonNull
    public final AndromedaListView listView;

    @NonNull
    public final DatePickerView datePicker;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Here progressBar comes second and listView third, unlike the field order, so callers must
     * follow this signature rather than the declarations above.
     */
    public ChartDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull Chart chart,
            @NonNull ProgressBar progressBar, @NonNull AndromedaListView listView,
            @NonNull DatePickerView datePicker, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.chart = chart;
        this.listView = listView;
        this.datePicker = datePicker;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
