/*
 * Binds a ConstraintLayout screen with a RecyclerView, a toolbar and a TextView. The references
 * are final and set once, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kylecorry.andromeda.views.toolbar.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Exposed without an adapter or layout manager; the caller must set both before any rows
     * appear.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textView;

    /**
     * Stores the arguments unchecked, so they must come from the same inflated hierarchy as root.
     */
    public RecyclerBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recycler,
            @NonNull Toolbar toolbar, @NonNull TextView textView) {
        this.root = root;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
