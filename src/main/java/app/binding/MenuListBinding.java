/*
 * Binds a ConstraintLayout with an AndromedaListView, a floating action button and its
 * FloatingActionButtonMenu, plus a TextView and an ImageView. The constructor assigns final
 * fields, and getRoot returns the root for ViewBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.trail_sense.shared.views.FloatingActionButtonMenu;

import androidx.viewbinding.ViewBinding;

public final class MenuListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FloatingActionButtonMenu menu;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AndromedaListView list;

    /**
     * Takes the same kinds of views as ListMenuBinding except for a toolbar, and the parameters
     * come in a different order, so the two constructors are not interchangeable at call sites.
     */
    public MenuListBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton fab,
            @NonNull FloatingActionButtonMenu menu, @NonNull TextView textView,
            @NonNull ImageView imageView, @NonNull AndromedaListView list) {
        this.root = root;
        this.fab = fab;
        this.menu = menu;
        this.textView = textView;
        this.imageView = imageView;
        this.list = list;
    }

    /**
     * Returns the stored ConstraintLayout root, which callers attach as the content view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
