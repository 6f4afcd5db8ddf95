/*
 * Pairs a camera preview with a toolbar under a ConstraintLayout root. The constructor stores the
 * three views, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.CameraView;

public final class CameraToolbarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final Toolbar toolbar;

    public CameraToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull CameraView cameraView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.toolbar = toolbar;
    }

    /**
     * The returned view is the one given to the constructor, so every call returns the same
     * object.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
