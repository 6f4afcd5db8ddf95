/*
 * Gives a search screen typed access to its field, the field's clear button, a flexbox and a
 * recycler, all under a constraint layout root. The constructor only stores the references, and
 * getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.kylecorry.trail_sense.shared.views.SearchView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a search field, its clear button, a flexbox and a recycler, all fixed at construction.
 */
public final class SearchFlexboxBinding implements ViewBinding {
    /**
     * The NonNull marks are hints for callers and lint. Nothing here checks them at run time, so a
     * null passed in is stored as it is and only fails where the field is later used.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FlexboxLayout flexbox;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Each parameter has its own type, so a misordered call fails to compile instead of miswiring.
     */
    public SearchFlexboxBinding(@NonNull ConstraintLayout root, @NonNull FlexboxLayout flexbox,
            @NonNull SearchView searchView, @NonNull ImageButton clearButton,
            @NonNull RecyclerView recycler) {
        this.root = root;
        this.flexbox = flexbox;
        this.searchView = searchView;
        this.clearButton = clearButton;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
