/*
 * Wraps a frame layout and a RecyclerView, both set once by the constructor. getRoot returns the
 * frame layout so it serves as the attached view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerFrameBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public RecyclerFrameBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
