/*
 * Holds final references to a constraint-layout screen with a floating action button, a list view
 * and a text view, assigned once in the constructor. getRoot returns the constraint layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kylecorry.andromeda.views.list.AndromedaListView;

import androidx.viewbinding.ViewBinding;

public final class ListFabBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FloatingActionButton fab;

    public final AndromedaListView listView;

    public final TextView textView;

    public ListFabBinding2(ConstraintLayout rootView, FloatingActionButton fab,
                           AndromedaListView listView, TextView textView2) {
        this.rootView = rootView;
        this.fab = fab;
        this.listView = listView;
        // The constructor parameter is named textView2 but is stored in the field textView.
        this.textView = textView2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
