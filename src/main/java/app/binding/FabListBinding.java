/*
 * Holds a list screen's views: a floating action button, an AndromedaListView and a text label
 * under a ConstraintLayout root. The constructor stores them and exposes each as a public final
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kylecorry.andromeda.views.list.AndromedaListView;

public final class FabListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton floatingButton;

    @NonNull
    public final AndromedaListView listView;

    @NonNull
    public final TextView textView;

    public FabListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton floatingButton, @NonNull AndromedaListView listView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.floatingButton = floatingButton;
        this.listView = listView;
        this.textView = textView;
    }

    /**
     * Returns the root given at construction; the other three views are reached through their
     * fields, not through this method.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
