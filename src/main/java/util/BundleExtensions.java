package util;

import android.view.View;
import android.view.ViewGroup;

/** View-binding helpers. */
public final class BundleExtensions {
    private BundleExtensions() {
    }

    /** The first descendant of the view (not the view itself) with this id, or null. */
    public static View findChildView(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }
}
