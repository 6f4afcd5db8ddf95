package g3;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for RecyclerView.AdapterDataObserver under its shrunk names: a the data changed, b a range changed. */
public abstract class f0_2 extends RecyclerView.AdapterDataObserver {
    public void a() {
    }

    public void b(int positionStart, int itemCount, Object payload) {
    }

    @Override
    public final void onChanged() {
        a();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        b(positionStart, itemCount, payload);
    }
}
