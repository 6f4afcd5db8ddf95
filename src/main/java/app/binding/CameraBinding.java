/*
 * Pairs a ConstraintLayout root with the CameraView inside it, and hands the root out through
 * ViewBinding.getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kylecorry.trail_sense.shared.views.CameraView;

import androidx.viewbinding.ViewBinding;

public final class CameraBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CameraView cameraView;

    /**
     * Keeps both references without checking them, so whoever calls this must pass a CameraView
     * that belongs to the same layout as root.
     */
    public CameraBinding(@NonNull ConstraintLayout root, @NonNull CameraView cameraView) {
        this.root = root;
        this.cameraView = cameraView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
