/*
 * Binds a ConstraintLayout holding a toolbar and one TileButton. The references are final, and
 * getRoot exposes the root for ViewBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.TileButton;

import androidx.viewbinding.ViewBinding;

public final class ToolbarTileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TileButton tile;

    /**
     * Only stores the three arguments, so each reference stays fixed for the life of the binding.
     */
    public ToolbarTileBinding(@NonNull ConstraintLayout root, @NonNull Toolbar toolbar,
            @NonNull TileButton tile) {
        this.root = root;
        this.toolbar = toolbar;
        this.tile = tile;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
