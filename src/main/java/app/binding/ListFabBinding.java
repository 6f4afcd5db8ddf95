/*
 * Groups a list screen in a ConstraintLayout: an AndromedaListView with a toolbar, a floating
 * action button, a LinearLayout and three TextViews. The constructor stores the references in
 * final fields, and getRoot hands back the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.andromeda.views.toolbar.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ListFabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AndromedaListView list;

    @NonNull
    public final Toolbar toolbar;

    /**
     * A LinearLayout exposed alongside textViewOne and textViewTwo, but nothing here ties those
     * two views to it, so a caller that shows or hides this layout must handle the two text views
     * on its own.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewTwo;

    /**
     * textView, textViewOne and textViewTwo are three TextView parameters. Passing any two in
     * swapped order compiles without error, so keep call sites in this exact order.
     */
    public ListFabBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton fab,
            @NonNull TextView textView, @NonNull AndromedaListView list, @NonNull Toolbar toolbar,
            @NonNull LinearLayout layout, @NonNull TextView textViewOne,
            @NonNull TextView textViewTwo) {
        this.root = root;
        this.fab = fab;
        this.textView = textView;
        this.list = list;
        this.toolbar = toolbar;
        this.layout = layout;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
