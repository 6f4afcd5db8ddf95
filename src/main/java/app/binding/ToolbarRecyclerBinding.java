/*
 * Pairs a toolbar with a RecyclerView under a ConstraintLayout root. The constructor stores both,
 * and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kylecorry.andromeda.views.toolbar.Toolbar;

public final class ToolbarRecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the RecyclerView itself; this class sets neither its adapter nor its layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarRecyclerBinding(@NonNull ConstraintLayout rootView,
            @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
