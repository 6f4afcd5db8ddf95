/*
 * Groups a ConstraintLayout screen built around a MagnetometerView with a Chart, a SeekBar, a
 * MaterialSwitch, a Button, a TextView and a toolbar. The constructor stores them in final fields,
 * and getRoot exposes the root. Nothing here connects the seek bar, switch or chart to the
 * magnetometer view, so the code that uses the binding does all that wiring.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.kylecorry.andromeda.views.chart.Chart;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.tools.metaldetector.ui.MagnetometerView;

import androidx.viewbinding.ViewBinding;

public final class MagnetometerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button;

    /**
     * A MaterialSwitch exposed as is; any checked-change listener has to be set by the caller.
     */
    @NonNull
    public final MaterialSwitch switchView;

    @NonNull
    public final MagnetometerView magnetometer;

    @NonNull
    public final Chart chart;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView textView;

    /**
     * Stores all eight arguments as given. Each has a different type except none, so a wrong
     * argument order would fail to compile rather than slip through.
     */
    public MagnetometerBinding(@NonNull ConstraintLayout root, @NonNull Button button,
            @NonNull MaterialSwitch switchView, @NonNull MagnetometerView magnetometer,
            @NonNull Chart chart, @NonNull Toolbar toolbar, @NonNull SeekBar seekBar,
            @NonNull TextView textView) {
        this.root = root;
        this.button = button;
        this.switchView = switchView;
        this.magnetometer = magnetometer;
        this.chart = chart;
        this.toolbar = toolbar;
        this.seekBar = seekBar;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
