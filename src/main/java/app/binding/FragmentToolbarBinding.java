/*
 * Pairs a toolbar with a FragmentContainerView under a LinearLayout root. This gives callers
 * direct access to both the container that hosts a fragment and the toolbar.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.kylecorry.andromeda.views.toolbar.Toolbar;

public final class FragmentToolbarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * This binding keeps the container view itself and does nothing with the fragment placed in
     * it.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final Toolbar toolbar;

    public FragmentToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragmentContainer, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
