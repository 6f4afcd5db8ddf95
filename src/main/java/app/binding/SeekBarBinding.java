/*
 * Holds a seek bar, a button and two plain views under a ConstraintLayout root. The constructor
 * stores each view once in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SeekBarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final View firstView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final View secondView;

    /**
     * firstView and secondView are both typed View, so any view fits either slot and swapping them
     * compiles. Their order in the call alone decides which field holds which.
     */
    public SeekBarBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar seekBar,
            @NonNull Button button, @NonNull View firstView, @NonNull View secondView) {
        this.rootView = rootView;
        this.button = button;
        this.firstView = firstView;
        this.seekBar = seekBar;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
