/*
 * Groups the root ConstraintLayout of one screen with its BubbleLevel and Toolbar, so callers
 * reach these views through final fields rather than by looking up IDs.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.tools.level.ui.BubbleLevel;

import androidx.viewbinding.ViewBinding;

public final class BubbleLevelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BubbleLevel bubbleLevel;

    @NonNull
    public final Toolbar toolbar;

    public BubbleLevelBinding(@NonNull ConstraintLayout root, @NonNull BubbleLevel bubbleLevel,
            @NonNull Toolbar toolbar) {
        this.root = root;
        this.bubbleLevel = bubbleLevel;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
