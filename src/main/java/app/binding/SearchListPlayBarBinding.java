/*
 * Gives a searchable list screen typed access to its nine views, so its code can wire the list,
 * search field, toolbar, play bar and both action controls without id lookups. The object only
 * stores references, and getRoot returns the constraint layout that contains the others.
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
import com.kylecorry.trail_sense.shared.views.PlayBarView;
import com.kylecorry.trail_sense.shared.views.SearchView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a searchable list screen with a floating action button, a fab menu and a play bar. Every
 * field is final and assigned once.
 */
public final class SearchListPlayBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FloatingActionButton fab;

    public final FloatingActionButtonMenu fabMenu;

    public final PlayBarView playBar;

    public final ImageView imageView2;

    public final AndromedaListView listView;

    public final Toolbar toolbar;

    public final SearchView searchView;

    public final TextView textView;

    /**
     * Parameter order matches field order, with rootView first. getRoot returns that constraint
     * layout, and fab and fabMenu stay separate fields.
     */
    public SearchListPlayBarBinding(ConstraintLayout rootView,
                              FloatingActionButton fab,
                              FloatingActionButtonMenu fabMenu,
                              PlayBarView playBar, ImageView imageView2,
                              AndromedaListView listView, Toolbar toolbar,
                              SearchView searchView, TextView textView) {
        // Nothing is checked for null, so a missing view only fails where its field is later used.
        this.rootView = rootView;
        this.fab = fab;
        this.fabMenu = fabMenu;
        this.playBar = playBar;
        // A FloatingActionButton is also an ImageView, so passing fab in imageView2's place would
        // still compile. The argument order has to be kept right by hand.
        this.imageView2 = imageView2;
        this.listView = listView;
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
