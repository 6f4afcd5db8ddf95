package viewpager.adapter;

import android.view.View;

import g3.a1_2;

/**
 * Holds only the given view and adds no state of its own.
 */
public final class PlaceholderViewHolder extends a1_2 {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public PlaceholderViewHolder(final View view) {
        super(view);
    }
}
