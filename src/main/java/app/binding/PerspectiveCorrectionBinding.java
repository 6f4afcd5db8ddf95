/*
 * Holds a constraint-layout root, a title, a PerspectiveCorrectionView and two buttons, each
 * assigned once by the constructor. getRoot returns the root so the screen can be attached through
 * ViewBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kylecorry.trail_sense.shared.views.PerspectiveCorrectionView;

import androidx.viewbinding.ViewBinding;

public final class PerspectiveCorrectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView title;

    /**
     * button comes before the correction view in the constructor and button2 after it. Both are
     * Button, so swapping them still compiles.
     */
    public final Button button;

    public final PerspectiveCorrectionView perspectiveCorrection;

    public final Button button2;

    public PerspectiveCorrectionBinding(ConstraintLayout rootView,
                                        TextView title, Button button,
                                        PerspectiveCorrectionView perspectiveCorrection,
                                        Button button2) {
        this.rootView = rootView;
        this.title = title;
        this.button = button;
        this.perspectiveCorrection = perspectiveCorrection;
        this.button2 = button2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
