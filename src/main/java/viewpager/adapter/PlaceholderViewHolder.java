/*
 * Minimal RecyclerView.ViewHolder that wraps a given View and adds only a DEFAULT constant of 0.
 */
package viewpager.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public PlaceholderViewHolder(final View view) {
        super(view);
    }
}
