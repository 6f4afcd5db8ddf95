/*
 * Holds final references to a calibration screen built around a MapCalibrationView, with a
 * coordinate input, a title, three buttons and two floating action buttons, all set once by the
 * constructor. getRoot returns the constraint layout passed as rootView, which ViewBinding callers
 * attach as the screen's view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kylecorry.trail_sense.shared.views.CoordinateInputView;
import com.kylecorry.trail_sense.tools.photo_maps.ui.MapCalibrationView;

import androidx.viewbinding.ViewBinding;

public final class MapCalibrationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MapCalibrationView mapCalibrationView;

    /**
     * firstButton, secondButton and thirdButton share the Button type. In the constructor they are
     * separated by the linear layout, coordinate input and title, so their order is set only by
     * position and the compiler does not check it.
     */
    public final Button firstButton;

    public final Button secondButton;

    public final LinearLayout linearLayout;

    public final CoordinateInputView coordinateInput;

    public final TextView titleText;

    public final Button thirdButton;

    /**
     * fab1 and fab2 likewise share one type, and they are the last two arguments.
     */
    public final FloatingActionButton fab1;

    public final FloatingActionButton fab2;

    public MapCalibrationBinding(ConstraintLayout rootView,
                                 MapCalibrationView mapCalibrationView,
                                 Button firstButton, Button secondButton,
                                 LinearLayout linearLayout,
                                 CoordinateInputView coordinateInput,
                                 TextView titleText, Button thirdButton,
                                 FloatingActionButton fab1,
                                 FloatingActionButton fab2) {
        this.rootView = rootView;
        this.mapCalibrationView = mapCalibrationView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.linearLayout = linearLayout;
        this.coordinateInput = coordinateInput;
        this.titleText = titleText;
        this.thirdButton = thirdButton;
        this.fab1 = fab1;
        this.fab2 = fab2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
