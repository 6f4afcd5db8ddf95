/*
 * Holds the field views of a LinearLayout form: elevation, coordinate, bearing and distance
 * inputs, name and notes text fields, an enabled switch, three text labels and a toolbar. The
 * constructor stores the twelve references in final fields, and getRoot returns the root for
 * ViewBinding callers.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.BearingInputView;
import com.kylecorry.trail_sense.shared.views.CoordinateInputView;
import com.kylecorry.trail_sense.shared.views.DistanceInputView;
import com.kylecorry.trail_sense.shared.views.ElevationInputView;

import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * titleView, subtitleView and labelView are all TextView, so code that fills them must use the
     * right field, because the type alone does not tell them apart.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ElevationInputView elevationInput;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final CoordinateInputView coordinateInput;

    /**
     * nameInput and notesInput share the TextInputEditText type, so reading the wrong field
     * compiles but returns the other field's text.
     */
    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final BearingInputView bearingInput;

    @NonNull
    public final TextInputEditText notesInput;

    @NonNull
    public final MaterialSwitch enabledSwitch;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final DistanceInputView distanceInput;

    /**
     * Argument order matters here: three TextView and two TextInputEditText parameters can be
     * swapped without a compile error, and a swap only shows up as text in the wrong place or the
     * wrong value read back.
     */
    public InputFormBinding(@NonNull LinearLayout root, @NonNull TextView titleView,
            @NonNull ElevationInputView elevationInput, @NonNull TextView subtitleView,
            @NonNull TextView labelView, @NonNull CoordinateInputView coordinateInput,
            @NonNull TextInputEditText nameInput, @NonNull BearingInputView bearingInput,
            @NonNull TextInputEditText notesInput, @NonNull MaterialSwitch enabledSwitch,
            @NonNull Toolbar toolbar, @NonNull DistanceInputView distanceInput) {
        this.root = root;
        this.titleView = titleView;
        this.elevationInput = elevationInput;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.coordinateInput = coordinateInput;
        this.nameInput = nameInput;
        this.bearingInput = bearingInput;
        this.notesInput = notesInput;
        this.enabledSwitch = enabledSwitch;
        this.toolbar = toolbar;
        this.distanceInput = distanceInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
