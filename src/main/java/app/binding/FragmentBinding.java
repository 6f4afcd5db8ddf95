/*
 * Holds a linear-layout root, a toolbar and a FragmentContainerView for a screen that hosts
 * another fragment, each set once by the constructor. getRoot returns the linear layout so it can
 * be attached as the screen's view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.kylecorry.andromeda.views.toolbar.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FragmentContainerView fragmentView;

    public final Toolbar toolbar;

    public FragmentBinding(LinearLayout rootView,
                           FragmentContainerView fragmentView, Toolbar toolbar) {
        this.rootView = rootView;
        this.fragmentView = fragmentView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
