/*
 * Holds the views of a searchable list screen under a ConstraintLayout root: a search view, a
 * list, a floating action button, a floating action button menu, a toolbar, an image and a text
 * label. The constructor stores each view in a public final field, and getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.shared.views.FloatingActionButtonMenu;
import com.kylecorry.trail_sense.shared.views.SearchView;

public final class SearchListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButtonMenu fabMenu;

    @NonNull
    public final FloatingActionButton floatingButton;

    @NonNull
    public final AndromedaListView listView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView imageView;

    /**
     * rootView is not the first parameter here; imageView and textView come before it. A caller
     * that passes the root first gets a compile error, since a ConstraintLayout is not an
     * ImageView.
     */
    public SearchListBinding(@NonNull ImageView imageView, @NonNull TextView textView,
            @NonNull ConstraintLayout rootView, @NonNull FloatingActionButton floatingButton,
            @NonNull AndromedaListView listView, @NonNull Toolbar toolbar,
            @NonNull FloatingActionButtonMenu fabMenu, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.fabMenu = fabMenu;
        this.floatingButton = floatingButton;
        this.listView = listView;
        this.searchView = searchView;
        this.textView = textView;
        this.toolbar = toolbar;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
