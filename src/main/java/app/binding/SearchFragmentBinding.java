/*
 * Pairs a SearchView with a FragmentContainerView under a ConstraintLayout root, so a caller can
 * read search input and swap the fragment shown below it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.kylecorry.trail_sense.shared.views.SearchView;

import androidx.viewbinding.ViewBinding;

public final class SearchFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final SearchView searchView;

    /**
     * Only assigns the references. Putting a fragment into fragmentContainer is left to whoever
     * owns this binding.
     */
    public SearchFragmentBinding(@NonNull ConstraintLayout root,
            @NonNull FragmentContainerView fragmentContainer, @NonNull SearchView searchView) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.searchView = searchView;
    }

    /**
     * Returns the ConstraintLayout root, which holds both the search bar and the container.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
