/*
 * Holds a LinearLayout editing screen: a Notepad and a TextInputView, a toolbar, an ImageButton,
 * an ImageView, a FrameLayout, two Buttons and five MaterialMultiSpinnerViews. The constructor
 * copies its fourteen arguments into final fields, and getRoot exposes the root. The five spinners
 * share one type and the two buttons share another, so only their field names tell them apart.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.MaterialMultiSpinnerView;
import com.kylecorry.trail_sense.shared.views.Notepad;
import com.kylecorry.trail_sense.shared.views.TextInputView;

import androidx.viewbinding.ViewBinding;

public final class NotepadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextInputView textInput;

    @NonNull
    public final Notepad notepad;

    @NonNull
    public final Button button;

    /**
     * spinnerOne through spinnerFive are all MaterialMultiSpinnerView. A caller choosing among
     * them must use the field that matches the intended spinner, because the type gives no hint.
     */
    @NonNull
    public final MaterialMultiSpinnerView spinnerOne;

    @NonNull
    public final MaterialMultiSpinnerView spinnerTwo;

    @NonNull
    public final MaterialMultiSpinnerView spinnerThree;

    @NonNull
    public final MaterialMultiSpinnerView spinnerFour;

    @NonNull
    public final MaterialMultiSpinnerView spinnerFive;

    /**
     * A second Button alongside button, so click handlers must be attached to the right field.
     */
    @NonNull
    public final Button secondButton;

    /**
     * Fourteen parameters, including five spinners of one type and two buttons of another, can be
     * passed in swapped order without a compile error. Keep call sites in this exact order, or
     * selections will land in the wrong spinner.
     */
    public NotepadBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar,
            @NonNull ImageButton imageButton, @NonNull ImageView imageView,
            @NonNull FrameLayout frameLayout, @NonNull TextInputView textInput,
            @NonNull Notepad notepad, @NonNull Button button,
            @NonNull MaterialMultiSpinnerView spinnerOne,
            @NonNull MaterialMultiSpinnerView spinnerTwo,
            @NonNull MaterialMultiSpinnerView spinnerThree,
            @NonNull MaterialMultiSpinnerView spinnerFour,
            @NonNull MaterialMultiSpinnerView spinnerFive, @NonNull Button secondButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.textInput = textInput;
        this.notepad = notepad;
        this.button = button;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        this.spinnerFive = spinnerFive;
        this.secondButton = secondButton;
    }

    /**
     * Returns the LinearLayout root, so the whole editing screen is attached through this one
     * view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
