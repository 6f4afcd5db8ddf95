/*
 * Gives typed access to a screen with a list, a chart, a date picker, a seek bar, a scroll view,
 * three text labels, a button, an image button and a toolbar under a ConstraintLayout root. Each
 * view is handed to the constructor once and kept in a public final field. No field is reassigned
 * afterward, so a caller that needs a different view must build a new binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kylecorry.andromeda.views.chart.Chart;
import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.DatePickerView;

public final class ChartListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final Chart chart;

    @NonNull
    public final DatePickerView datePicker;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final AndromedaListView listView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Three parameters are TextView: primaryText, secondaryText and valueText. The compiler cannot
     * tell them apart, so their positions in this signature alone decide which label each field
     * refers to.
     */
    public ChartListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AndromedaListView listView, @NonNull Toolbar toolbar,
            @NonNull Button button, @NonNull ImageButton imageButton,
            @NonNull DatePickerView datePicker, @NonNull TextView primaryText,
            @NonNull TextView secondaryText, @NonNull Chart chart, @NonNull TextView valueText,
            @NonNull SeekBar seekBar, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.button = button;
        this.chart = chart;
        this.datePicker = datePicker;
        this.primaryText = primaryText;
        this.listView = listView;
        this.scrollView = scrollView;
        this.imageButton = imageButton;
        this.seekBar = seekBar;
        this.secondaryText = secondaryText;
        this.valueText = valueText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
