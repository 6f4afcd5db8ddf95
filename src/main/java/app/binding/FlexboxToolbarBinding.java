/*
 * Pairs a FlexboxLayout with a toolbar under a LinearLayout root. The constructor stores the three
 * views, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.kylecorry.andromeda.views.toolbar.Toolbar;

public final class FlexboxToolbarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as the flexbox library's FlexboxLayout, so callers can use its API without a cast.
     */
    @NonNull
    public final FlexboxLayout flexbox;

    @NonNull
    public final Toolbar toolbar;

    public FlexboxToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull FlexboxLayout flexbox, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.flexbox = flexbox;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
