/*
 * Binds the guide layout, a LinearLayout holding a Toolbar and a NestedScrollView, and is the only
 * binding here that can inflate its own layout. inflate builds the view tree, looks up each
 * required child by ID in order, and either returns a filled binding or throws a
 * NullPointerException that names the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.trail_sense.github.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Stores the references without checking them; inflate is the path that checks that both
     * children exist.
     */
    public GuideBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar, @NonNull NestedScrollView scrollView) {
        this.root = root;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the new view is not
        // added to it. The caller must attach getRoot itself.
        View view = inflater.inflate(R.layout.fragment_guide, parent, false);
        // id holds the first required view that could not be found
        int id;
        // The labelled block lets any failed lookup jump straight to the error below, with id
        // still holding the ID that failed. For example, if guide_name is found but guide_scroll
        // is not, id is R.id.guide_scroll when the break runs.
        missingId: {
            id = R.id.guide_name;
            Toolbar guideName = (Toolbar) ViewBindings.findChildView(view, id);
            if (guideName == null) {
                break missingId;
            }

            id = R.id.guide_scroll;
            NestedScrollView guideScroll = (NestedScrollView) ViewBindings.findChildView(view, id);
            if (guideScroll == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The cast assumes fragment_guide's top
            // element is a LinearLayout, otherwise it throws ClassCastException.
            return new GuideBinding((LinearLayout) view, guideName, guideScroll);
        }
        // Turns the numeric ID into its full resource name for the message, so the error names the
        // child view that is absent from the layout.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
