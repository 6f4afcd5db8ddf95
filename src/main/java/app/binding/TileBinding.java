/*
 * Binds a ConstraintLayout with a toolbar, a TextView and a single TileButton. The constructor
 * assigns final fields, and getRoot hands back the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.TileButton;

import androidx.viewbinding.ViewBinding;

public final class TileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TileButton tile;

    public TileBinding(@NonNull ConstraintLayout root, @NonNull Toolbar toolbar,
            @NonNull TextView textView, @NonNull TileButton tile) {
        this.root = root;
        this.toolbar = toolbar;
        this.textView = textView;
        this.tile = tile;
    }

    /**
     * Returns the root ConstraintLayout, the one view a caller attaches.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
