/*
 * Holds final references to a ruler screen: a RulerView, text and edit fields, buttons and two
 * distance inputs, all set once by the constructor. getRoot returns the ConstraintLayout passed as
 * rootView, not the second ConstraintLayout kept in layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.kylecorry.trail_sense.shared.views.DistanceInputView;
import com.kylecorry.trail_sense.tools.ruler.ui.RulerView;

import androidx.viewbinding.ViewBinding;

public final class RulerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextInputEditText editText;

    public final ConstraintLayout layout;

    public final TextInputEditText qualityText;

    public final TextView titleText;

    public final Button button;

    public final Button qualityButton;

    public final TextView sizeText;

    public final RulerView ruler;

    public final Button testButton;

    public final LinearLayout linearLayout;

    public final DistanceInputView distanceInput;

    public final DistanceInputView distanceInput2;

    /**
     * Several arguments share a type: two ConstraintLayouts, two TextInputEditTexts, two
     * TextViews, three Buttons and two DistanceInputViews. Only their position in this call keeps
     * each one in the right field.
     */
    public RulerBinding(ConstraintLayout rootView,
                        TextInputEditText editText, ConstraintLayout layout,
                        TextInputEditText qualityText, TextView titleText,
                        Button button, Button qualityButton,
                        TextView sizeText, RulerView ruler,
                        Button testButton, LinearLayout linearLayout,
                        DistanceInputView distanceInput,
                        DistanceInputView distanceInput2) {
        this.rootView = rootView;
        this.editText = editText;
        this.layout = layout;
        this.qualityText = qualityText;
        this.titleText = titleText;
        this.button = button;
        this.qualityButton = qualityButton;
        this.sizeText = sizeText;
        this.ruler = ruler;
        this.testButton = testButton;
        this.linearLayout = linearLayout;
        this.distanceInput = distanceInput;
        this.distanceInput2 = distanceInput2;
    }

    @Override
    public View getRoot() {
        // Uses rootView, the first argument. Swapping it with layout would still compile and would
        // change which view gets attached.
        return rootView;
    }

}
