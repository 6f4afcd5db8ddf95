/*
 * Holds the views of an input screen with two elevation inputs, a unit input, a button, a progress
 * bar and a toolbar under a ConstraintLayout root. The constructor stores each view once in a
 * public final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.ElevationInputView;
import com.kylecorry.trail_sense.shared.views.UnitInputView;

public final class ElevationInputBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ElevationInputView elevationInput;

    @NonNull
    public final UnitInputView unitInput;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ElevationInputView secondElevationInput;

    @NonNull
    public final Toolbar toolbar;

    /**
     * elevationInput and secondElevationInput share a type and are separated by unitInput in this
     * signature. The field order differs, so callers must follow the parameter order to keep each
     * input in the right field.
     */
    public ElevationInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull ElevationInputView elevationInput, @NonNull UnitInputView unitInput,
            @NonNull ElevationInputView secondElevationInput,
            @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.elevationInput = elevationInput;
        this.unitInput = unitInput;
        this.progressBar = progressBar;
        this.secondElevationInput = secondElevationInput;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
