/*
 * Holds direct references to the views of a camera-backed augmented reality screen so callers can
 * reach each one without a lookup by id. The constructor receives every view already built and
 * stores it in a public final field. getRoot hands back the outer ConstraintLayout, which the
 * caller attaches as the screen's content. Nothing here changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.kylecorry.andromeda.views.badge.Badge;
import com.kylecorry.trail_sense.shared.views.CameraView;
import com.kylecorry.trail_sense.tools.augmented_reality.ui.AugmentedRealityView;

public final class AugmentedRealityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AugmentedRealityView augmentedRealityView;

    @NonNull
    public final Badge badge;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final MaterialButton materialButton;

    @NonNull
    public final Badge secondBadge;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final ImageButton secondImageButton;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ImageButton thirdImageButton;

    /**
     * Arguments arrive in a different order from the field declarations. Three ImageButton, two
     * Button, two Badge and two LinearLayout parameters share a type, so swapping two of them at a
     * call site still compiles and simply wires the wrong view to a field.
     */
    public AugmentedRealityBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomLayout,
            @NonNull AugmentedRealityView augmentedRealityView,
            @NonNull ImageButton imageButton, @NonNull LinearLayout topLayout,
            @NonNull CameraView cameraView, @NonNull ImageButton secondImageButton,
            @NonNull MaterialButton materialButton, @NonNull Badge badge,
            @NonNull Button button, @NonNull Button secondButton, @NonNull Badge secondBadge,
            @NonNull FrameLayout frameLayout, @NonNull ImageButton thirdImageButton) {
        this.rootView = rootView;
        this.augmentedRealityView = augmentedRealityView;
        this.badge = badge;
        this.bottomLayout = bottomLayout;
        this.button = button;
        this.cameraView = cameraView;
        this.frameLayout = frameLayout;
        this.imageButton = imageButton;
        this.materialButton = materialButton;
        this.secondBadge = secondBadge;
        this.secondButton = secondButton;
        this.secondImageButton = secondImageButton;
        this.topLayout = topLayout;
        this.thirdImageButton = thirdImageButton;
    }

    /**
     * Satisfies ViewBinding by returning the same ConstraintLayout passed as rootView, never a new
     * view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
