/*
 * Holds the views of a form-like screen with coordinate and bearing inputs, chips, expandable
 * sections, a toggle group, buttons, labels, images and a map view. Its root is a ScrollView, so
 * getRoot returns a scrolling container. The constructor takes twenty-four views and stores each
 * in a public final field that never changes afterward.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.kylecorry.andromeda.core.ui.ExpansionLayout;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.BearingInputView;
import com.kylecorry.trail_sense.shared.views.CoordinateInputView;
import com.kylecorry.trail_sense.tools.map.ui.MapView;

public final class CoordinateMapBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final BearingInputView bearingInput;

    @NonNull
    public final BearingInputView secondBearingInput;

    @NonNull
    public final Button button;

    @NonNull
    public final Chip chip;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final CoordinateInputView coordinateInput;

    @NonNull
    public final CoordinateInputView secondCoordinateInput;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Chip secondChip;

    @NonNull
    public final Chip thirdChip;

    @NonNull
    public final Chip fourthChip;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final ExpansionLayout expansionLayout;

    @NonNull
    public final ExpansionLayout secondExpansionLayout;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView secondTextView;

    /**
     * Holds the MaterialButtonToggleGroup as a whole; this binding just references the group and
     * never reads its checked state.
     */
    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameter list mixes views of the same type: four Chip, three Button, four TextView, and
     * two each of BearingInputView, CoordinateInputView, ImageView and ExpansionLayout. The four
     * TextView parameters are label1, textView, label2 and secondTextView. Because the order does
     * not follow the field order, a caller must match this signature position by position. An
     * argument placed in the wrong slot of a matching type compiles and binds the wrong view.
     */
    public CoordinateMapBinding(@NonNull ScrollView rootView, @NonNull ChipGroup chipGroup,
            @NonNull BearingInputView bearingInput, @NonNull BearingInputView secondBearingInput,
            @NonNull Chip chip, @NonNull CoordinateInputView coordinateInput,
            @NonNull ImageView imageView, @NonNull ExpansionLayout expansionLayout,
            @NonNull TextView label1, @NonNull TextView textView,
            @NonNull CoordinateInputView secondCoordinateInput,
            @NonNull ImageView secondImageView, @NonNull ExpansionLayout secondExpansionLayout,
            @NonNull TextView label2, @NonNull TextView secondTextView,
            @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull Button button,
            @NonNull Button secondButton, @NonNull MapView mapView, @NonNull Chip secondChip,
            @NonNull Button tertiaryButton, @NonNull Chip thirdChip, @NonNull Toolbar toolbar,
            @NonNull Chip fourthChip) {
        this.rootView = rootView;
        this.bearingInput = bearingInput;
        this.secondBearingInput = secondBearingInput;
        this.button = button;
        this.chip = chip;
        this.chipGroup = chipGroup;
        this.coordinateInput = coordinateInput;
        this.secondCoordinateInput = secondCoordinateInput;
        this.secondButton = secondButton;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.fourthChip = fourthChip;
        this.tertiaryButton = tertiaryButton;
        this.expansionLayout = expansionLayout;
        this.secondExpansionLayout = secondExpansionLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.mapView = mapView;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
        this.secondTextView = secondTextView;
        this.toggleGroup = toggleGroup;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ScrollView root typed as View; callers that need ScrollView methods can read the
     * rootView field instead of casting.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
