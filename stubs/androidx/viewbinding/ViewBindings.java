package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx.viewbinding's ViewBindings (not served). */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The view with the given id among the root's children and their descendants, or null. */
    public static <T extends View> T findChildView(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
}
