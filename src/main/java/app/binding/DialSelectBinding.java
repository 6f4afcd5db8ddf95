/*
 * Collects a DialSelectView with a SeekBar, an ImageView and two TileButtons under one
 * ConstraintLayout root. The constructor records them, and getRoot returns the root as a View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kylecorry.trail_sense.shared.views.DialSelectView;
import com.kylecorry.trail_sense.shared.views.TileButton;

import androidx.viewbinding.ViewBinding;

public final class DialSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final DialSelectView dialSelect;

    @NonNull
    public final ImageView imageView;

    /**
     * tileOne and tileTwo share the TileButton type, so only their position in the constructor
     * call tells them apart.
     */
    @NonNull
    public final TileButton tileOne;

    @NonNull
    public final TileButton tileTwo;

    /**
     * Keep call sites in this order: swapping tileOne and tileTwo compiles but wires each tile's
     * behaviour to the other button.
     */
    public DialSelectBinding(@NonNull ConstraintLayout root, @NonNull SeekBar seekBar,
            @NonNull DialSelectView dialSelect, @NonNull ImageView imageView,
            @NonNull TileButton tileOne, @NonNull TileButton tileTwo) {
        this.root = root;
        this.seekBar = seekBar;
        this.dialSelect = dialSelect;
        this.imageView = imageView;
        this.tileOne = tileOne;
        this.tileTwo = tileTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
