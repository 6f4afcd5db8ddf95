/*
 * Holds the views of a small form: two spinners, a text label, an image button and a Material text
 * input under a ConstraintLayout root. The constructor stores each view once in a public final
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class SpinnerFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final Spinner secondSpinner;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextInputEditText textInput;

    /**
     * spinner and secondSpinner share the Spinner type and are separated by two other parameters.
     * Exchanging them compiles and swaps which field names which spinner.
     */
    public SpinnerFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull Spinner spinner, @NonNull TextView textView,
            @NonNull ImageButton imageButton, @NonNull Spinner secondSpinner,
            @NonNull TextInputEditText textInput) {
        this.rootView = rootView;
        this.imageButton = imageButton;
        this.secondSpinner = secondSpinner;
        this.spinner = spinner;
        this.textView = textView;
        this.textInput = textInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
