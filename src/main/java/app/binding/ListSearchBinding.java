/*
 * Keeps final references to a list screen with a search view, a toolbar, a floating action button
 * with its menu, a text view and an image view, set once by the constructor. getRoot returns the
 * constraint layout given as rootView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.FloatingActionButtonMenu;
import com.kylecorry.trail_sense.shared.views.SearchView;

import androidx.viewbinding.ViewBinding;

public final class ListSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FloatingActionButton fab;

    public final FloatingActionButtonMenu fabMenu;

    public final TextView textView;

    public final AndromedaListView listView;

    public final Toolbar toolbar;

    public final ImageView imageView;

    public final SearchView searchView;

    /**
     * The parameter order differs from the field order: imageView and textView come first and
     * rootView third. Callers must follow this signature, not the field list.
     */
    public ListSearchBinding(ImageView imageView, TextView textView,
                             ConstraintLayout rootView, FloatingActionButton fab,
                             AndromedaListView listView, Toolbar toolbar,
                             FloatingActionButtonMenu fabMenu, SearchView searchView) {
        this.rootView = rootView;
        this.fab = fab;
        this.fabMenu = fabMenu;
        this.textView = textView;
        this.listView = listView;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.searchView = searchView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
