/*
 * Holds final references to the views of one screen that pairs a chart, a map view, a colour scale
 * and eight data-point views. The constructor sets each field once, and the fields are exposed
 * publicly. The scroll view passed as rootView is what getRoot hands back through the ViewBinding
 * interface. Every other view is only stored here and is never read or changed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.kylecorry.andromeda.list.LockableScrollView;
import com.kylecorry.andromeda.views.chart.Chart;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.ColorScaleView;
import com.kylecorry.trail_sense.shared.views.DataPointView;
import com.kylecorry.trail_sense.tools.map.ui.MapView;

import androidx.viewbinding.ViewBinding;

public final class ChartScreenBinding implements ViewBinding {
    /**
     * Stored from the constructor parameter named rootView. It is the only field getRoot reads, so
     * it must be the outermost view of the screen.
     */
    public final LockableScrollView scrollView;

    public final MaterialButton firstButton;

    public final Chart chart;

    public final MaterialButton secondButton;

    public final ImageView imageView;

    /**
     * The eight data-point views share one type, so the compiler cannot catch two of them swapped
     * in the constructor call. dataPoint8 is taken near the end of the list, after the toolbar
     * rather than after dataPoint7.
     */
    public final DataPointView dataPoint1;

    public final DataPointView dataPoint2;

    public final DataPointView dataPoint3;

    public final DataPointView dataPoint4;

    public final DataPointView dataPoint5;

    public final DataPointView dataPoint6;

    public final DataPointView dataPoint7;

    public final MapView mapView;

    public final ColorScaleView colorScale;

    public final TextView titleText;

    public final ImageButton imageButton;

    public final ConstraintLayout layout;

    public final TextView subtitleText;

    public final FrameLayout frameLayout;

    public final Toolbar toolbar;

    public final DataPointView dataPoint8;

    // The last text view is accepted but not kept.
    public ChartScreenBinding(LockableScrollView rootView,
                              MaterialButton firstButton, Chart chart,
                              MaterialButton secondButton, ImageView imageView,
                              DataPointView dataPoint1, DataPointView dataPoint2,
                              DataPointView dataPoint3, DataPointView dataPoint4,
                              DataPointView dataPoint5, DataPointView dataPoint6,
                              DataPointView dataPoint7, MapView mapView,
                              ColorScaleView colorScale, TextView titleText,
                              ImageButton imageButton, ConstraintLayout layout,
                              TextView subtitleText, FrameLayout frameLayout,
                              Toolbar toolbar,
                              DataPointView dataPoint8, TextView textView7) {
        // No argument is checked, so a null passed for any view is stored as it is and only shows
        // up when a caller uses that field.
        this.scrollView = rootView;
        this.firstButton = firstButton;
        this.chart = chart;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.dataPoint1 = dataPoint1;
        this.dataPoint2 = dataPoint2;
        this.dataPoint3 = dataPoint3;
        this.dataPoint4 = dataPoint4;
        this.dataPoint5 = dataPoint5;
        this.dataPoint6 = dataPoint6;
        this.dataPoint7 = dataPoint7;
        this.mapView = mapView;
        this.colorScale = colorScale;
        this.titleText = titleText;
        this.imageButton = imageButton;
        this.layout = layout;
        this.subtitleText = subtitleText;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.dataPoint8 = dataPoint8;
    }

    @Override
    public View getRoot() {
        // Returns the scroll view, so a caller attaching this binding gets the scroll view rather
        // than the ConstraintLayout held in layout.
        return scrollView;
    }

}
