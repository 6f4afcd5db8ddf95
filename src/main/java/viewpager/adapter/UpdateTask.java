/*
 * Adapter data observer that, for kind 0, reruns MaxLifecycleEnforcer.updateFragments with force
 * true on any change, and for any other kind calls refresh on a Refresher target.
 */
package viewpager.adapter;

import androidx.recyclerview.widget.RecyclerView;

import refresh.Refresher;

public final class UpdateTask extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object target;

    public UpdateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (kind) {
            case 0:
                ((MaxLifecycleEnforcer) target).updateFragments(true);
                break;
            default:
                ((Refresher)target).refresh();
                break;
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (kind) {
            case 0:
                // Range changes reuse onChanged, so an update carrying a payload also forces a
                // lifecycle pass.
                onChanged();
                break;
            default:
                ((Refresher)target).refresh();
                break;
        }
    }
}
