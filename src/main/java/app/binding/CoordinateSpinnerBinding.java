/*
 * Holds a ConstraintLayout root with a CoordinateInputView, a TextView and a Spinner, exposed as
 * final fields. getRoot returns the root so the layout can be used wherever a ViewBinding is
 * expected.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kylecorry.trail_sense.shared.views.CoordinateInputView;

import androidx.viewbinding.ViewBinding;

public final class CoordinateSpinnerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CoordinateInputView coordinateInput;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Spinner spinner;

    /**
     * Stores each reference once. Because the fields are final, a screen that rebuilds its views
     * needs a new binding rather than reassigned fields.
     */
    public CoordinateSpinnerBinding(@NonNull ConstraintLayout root,
            @NonNull CoordinateInputView coordinateInput, @NonNull TextView textView,
            @NonNull Spinner spinner) {
        this.root = root;
        this.coordinateInput = coordinateInput;
        this.textView = textView;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
