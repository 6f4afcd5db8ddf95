/*
 * Binds a ConstraintLayout list screen with a toolbar, an AndromedaListView, a floating action
 * button, a FloatingActionButtonMenu, a TextView and an ImageView. The constructor records each
 * reference in a final field, and getRoot returns the root for ViewBinding callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.FloatingActionButtonMenu;

import androidx.viewbinding.ViewBinding;

public final class ListMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FloatingActionButton fab;

    /**
     * Kept as its own field next to fab, so opening or closing this menu and handling the button's
     * clicks are both left to the caller.
     */
    @NonNull
    public final FloatingActionButtonMenu menu;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AndromedaListView list;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView imageView;

    /**
     * No checks are made on the arguments, so whoever builds the binding must pass views that come
     * from the same inflated layout as root.
     */
    public ListMenuBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton fab,
            @NonNull FloatingActionButtonMenu menu, @NonNull TextView textView,
            @NonNull AndromedaListView list, @NonNull Toolbar toolbar,
            @NonNull ImageView imageView) {
        this.root = root;
        this.fab = fab;
        this.menu = menu;
        this.textView = textView;
        this.list = list;
        this.toolbar = toolbar;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
