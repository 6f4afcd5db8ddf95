/*
 * Ties a ConstraintLayout root to a LinearCompassView drawn over a CameraView, plus a floating
 * action button and a generic overlay view. The constructor only records the references, and
 * getRoot exposes the root for ViewBinding users.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kylecorry.trail_sense.shared.views.CameraView;
import com.kylecorry.trail_sense.tools.navigation.ui.LinearCompassView;

import androidx.viewbinding.ViewBinding;

public final class CompassBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearCompassView compass;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final CameraView cameraView;

    /**
     * Typed as plain View, so callers can use only View methods on it unless they cast it.
     */
    @NonNull
    public final View overlayView;

    /**
     * No checks are made on the arguments. cameraView and overlayView in particular must come from
     * the same inflated layout as root for the binding to stay consistent.
     */
    public CompassBinding(@NonNull ConstraintLayout root, @NonNull LinearCompassView compass,
            @NonNull FloatingActionButton fab, @NonNull CameraView cameraView,
            @NonNull View overlayView) {
        this.root = root;
        this.compass = compass;
        this.fab = fab;
        this.cameraView = cameraView;
        this.overlayView = overlayView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
