/*
 * Gathers the views of one ConstraintLayout form screen: a back button and toolbar, a spinner, a
 * duration input, a toggle group with two buttons, a coordinate input, a text field and a
 * RecyclerView. The constructor only assigns the eleven arguments to final fields, and getRoot
 * exposes the root. Every view must already exist in the same hierarchy, because the binding adds
 * no lookups and no checks of its own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.CoordinateInputView;
import com.kylecorry.trail_sense.shared.views.DurationInputView;
import com.kylecorry.trail_sense.shared.views.MaterialSpinnerView;

import androidx.viewbinding.ViewBinding;

public final class DurationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * An ImageButton kept separate from toolbar, so a click handler has to be attached to it
     * directly.
     */
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialSpinnerView spinner;

    @NonNull
    public final DurationInputView durationInput;

    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    @NonNull
    public final Button buttonOne;

    @NonNull
    public final Button buttonTwo;

    @NonNull
    public final CoordinateInputView coordinateInput;

    @NonNull
    public final TextInputEditText textInput;

    /**
     * Exposes the RecyclerView as it is; this class attaches no adapter or layout manager, so the
     * caller must set both before items appear.
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * buttonOne and buttonTwo are both Button and sit next to each other in this list. Swapping
     * them compiles but gives each button the other's role.
     */
    public DurationBinding(@NonNull ConstraintLayout root, @NonNull ImageButton backButton,
            @NonNull Toolbar toolbar, @NonNull MaterialSpinnerView spinner,
            @NonNull DurationInputView durationInput,
            @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull Button buttonOne,
            @NonNull Button buttonTwo, @NonNull CoordinateInputView coordinateInput,
            @NonNull TextInputEditText textInput, @NonNull RecyclerView recycler) {
        this.root = root;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.spinner = spinner;
        this.durationInput = durationInput;
        this.toggleGroup = toggleGroup;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.coordinateInput = coordinateInput;
        this.textInput = textInput;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
