/*
 * Holds final references to the camera, augmented-reality and clinometer views of one
 * ConstraintLayout screen, together with its data points, text labels, info layout and toolbar.
 * The constructor only stores what it is given, and getRoot returns the root for ViewBinding. The
 * caller must therefore have found every view in the same inflated hierarchy before building the
 * binding, because nothing here checks that they belong together.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.CameraView;
import com.kylecorry.trail_sense.shared.views.DataPointView;
import com.kylecorry.trail_sense.tools.augmented_reality.ui.AugmentedRealityView;
import com.kylecorry.trail_sense.tools.clinometer.ui.CameraClinometerView;
import com.kylecorry.trail_sense.tools.clinometer.ui.ClinometerView;

import androidx.viewbinding.ViewBinding;

public final class ClinometerCameraBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AugmentedRealityView arView;

    /**
     * dataPointOne and dataPointTwo are separate DataPointView fields, and which one a caller
     * writes to decides where a value shows up.
     */
    @NonNull
    public final DataPointView dataPointOne;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final CameraClinometerView cameraClinometer;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ClinometerView clinometerView;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final DataPointView dataPointTwo;

    /**
     * Several parameters share a type: dataPointOne and dataPointTwo, textOne and textTwo.
     * Swapping two of them still compiles and only shows up at run time as values drawn in the
     * wrong place, so keep call sites in this exact parameter order.
     */
    public ClinometerCameraBinding(@NonNull ConstraintLayout root,
            @NonNull AugmentedRealityView arView, @NonNull DataPointView dataPointOne,
            @NonNull CameraView cameraView, @NonNull CameraClinometerView cameraClinometer,
            @NonNull TextView textOne, @NonNull LinearLayout infoLayout,
            @NonNull ClinometerView clinometerView, @NonNull TextView textTwo,
            @NonNull Toolbar toolbar, @NonNull DataPointView dataPointTwo) {
        this.root = root;
        this.arView = arView;
        this.dataPointOne = dataPointOne;
        this.cameraView = cameraView;
        this.cameraClinometer = cameraClinometer;
        this.textOne = textOne;
        this.infoLayout = infoLayout;
        this.clinometerView = clinometerView;
        this.textTwo = textTwo;
        this.toolbar = toolbar;
        this.dataPointTwo = dataPointTwo;
    }

    /**
     * Returns the ConstraintLayout root and none of the child views, so this is what a fragment or
     * dialog shows as its content.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
