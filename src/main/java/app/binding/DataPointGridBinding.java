/*
 * Holds the views of a screen built on a LinearLayout root: six data point views, a GridLayout, a
 * text label, two MaterialButtons and a toolbar. The constructor stores each one once in a public
 * final field, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.DataPointView;

public final class DataPointGridBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DataPointView dataPoint;

    @NonNull
    public final DataPointView secondDataPoint;

    @NonNull
    public final DataPointView thirdDataPoint;

    @NonNull
    public final DataPointView fourthDataPoint;

    @NonNull
    public final DataPointView fifthDataPoint;

    @NonNull
    public final DataPointView sixthDataPoint;

    /**
     * This is the androidx GridLayout, not android.widget.GridLayout, so code that casts or
     * configures it must use the androidx class.
     */
    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Six DataPointView arguments share one type, and gridLayout sits between the second and third
     * of them, so callers must follow this exact order. Putting two data points in each other's
     * slots compiles without complaint.
     */
    public DataPointGridBinding(@NonNull LinearLayout rootView,
            @NonNull DataPointView dataPoint, @NonNull DataPointView secondDataPoint,
            @NonNull GridLayout gridLayout, @NonNull DataPointView thirdDataPoint,
            @NonNull DataPointView fourthDataPoint, @NonNull DataPointView fifthDataPoint,
            @NonNull DataPointView sixthDataPoint, @NonNull Toolbar toolbar,
            @NonNull TextView textView, @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.dataPoint = dataPoint;
        this.secondDataPoint = secondDataPoint;
        this.thirdDataPoint = thirdDataPoint;
        this.fourthDataPoint = fourthDataPoint;
        this.fifthDataPoint = fifthDataPoint;
        this.sixthDataPoint = sixthDataPoint;
        this.gridLayout = gridLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
