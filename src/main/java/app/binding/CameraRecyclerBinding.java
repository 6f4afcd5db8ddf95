/*
 * Bundles a camera preview, a button and a RecyclerView that sit under one ConstraintLayout,
 * keeping each as a public final field set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kylecorry.trail_sense.shared.views.CameraView;

public final class CameraRecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order here is root, camera, button, list, which matches the field order, so each
     * argument lands in the field of the same name.
     */
    public CameraRecyclerBinding(@NonNull ConstraintLayout rootView,
            @NonNull CameraView cameraView, @NonNull Button button,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
