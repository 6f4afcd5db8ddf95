/*
 * Groups the views of a screen with a progress bar, a text label, a linear layout and four plain
 * buttons under one ConstraintLayout root. The constructor stores each view once and exposes it as
 * a public field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonProgressBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    /**
     * The four Button parameters are positional and share a type, so the order at the call site
     * alone decides which view becomes button, secondButton, thirdButton or fourthButton.
     */
    public ButtonProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull ProgressBar progressBar, @NonNull Button secondButton,
            @NonNull Button thirdButton, @NonNull Button fourthButton,
            @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    /**
     * Returns the stored root layout for ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
