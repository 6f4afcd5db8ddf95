/*
 * Holds a ConstraintLayout list screen with an AndromedaListView, a toolbar, an ImageView and a
 * CircularProgressIndicator. The constructor stores the five references, and getRoot returns the
 * root as the screen's content view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.andromeda.views.toolbar.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ListProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AndromedaListView listView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Held next to listView, but nothing here links the two views, so the caller decides when the
     * indicator is shown while the list loads.
     */
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * Only assigns the arguments to final fields, so each reference stays fixed for the whole life
     * of the binding.
     */
    public ListProgressBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
            @NonNull AndromedaListView listView, @NonNull Toolbar toolbar,
            @NonNull CircularProgressIndicator progressIndicator) {
        this.root = root;
        this.imageView = imageView;
        this.listView = listView;
        this.toolbar = toolbar;
        this.progressIndicator = progressIndicator;
    }

    /**
     * Returns the same ConstraintLayout on every call, typed as View for ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
