/*
 * Holds a Material text input, a text label and two buttons under a LinearLayout root. The
 * constructor stores each view once in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class TextInputButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextInputEditText textInput;

    @NonNull
    public final TextView textView;

    /**
     * button comes second and secondButton last, and both are Button. Button and TextInputEditText
     * both extend TextView, so either could also be passed in the textView slot without a compile
     * error.
     */
    public TextInputButtonBinding(@NonNull LinearLayout rootView, @NonNull Button button,
            @NonNull TextInputEditText textInput, @NonNull TextView textView,
            @NonNull Button secondButton) {
        this.rootView = rootView;
        this.button = button;
        this.secondButton = secondButton;
        this.textInput = textInput;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
