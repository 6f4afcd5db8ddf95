/*
 * Groups a ConstraintLayout form with a MaterialSpinnerView, a WeightInputView, three
 * TextInputEditText fields, a floating action button and a toolbar. The constructor stores them in
 * final fields, and getRoot returns the root. Because the three text fields share one type,
 * callers rely on the field names alone to read the right one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.MaterialSpinnerView;
import com.kylecorry.trail_sense.shared.views.WeightInputView;

import androidx.viewbinding.ViewBinding;

public final class WeightBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialSpinnerView spinner;

    /**
     * textOne, textTwo and textThree are all TextInputEditText. Reading the wrong field compiles
     * but returns another field's entry.
     */
    @NonNull
    public final TextInputEditText textOne;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextInputEditText textTwo;

    @NonNull
    public final WeightInputView weightInput;

    @NonNull
    public final TextInputEditText textThree;

    /**
     * The three TextInputEditText parameters are not next to each other, with fab and toolbar
     * between the first two and weightInput before the last. Keep this exact order at call sites,
     * because a swap among them still compiles.
     */
    public WeightBinding(@NonNull ConstraintLayout root, @NonNull MaterialSpinnerView spinner,
            @NonNull TextInputEditText textOne, @NonNull FloatingActionButton fab,
            @NonNull Toolbar toolbar, @NonNull TextInputEditText textTwo,
            @NonNull WeightInputView weightInput, @NonNull TextInputEditText textThree) {
        this.root = root;
        this.spinner = spinner;
        this.textOne = textOne;
        this.fab = fab;
        this.toolbar = toolbar;
        this.textTwo = textTwo;
        this.weightInput = weightInput;
        this.textThree = textThree;
    }

    /**
     * Returns the stored root, which is the view a caller attaches to show this form.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
