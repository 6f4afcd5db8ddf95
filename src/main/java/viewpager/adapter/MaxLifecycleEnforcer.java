package viewpager.adapter;

import app.iterable.x_2;

import android.view.ViewParent;

import androidx.fragment.app.d_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.g1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import o2.a_2;
import o2.q_2;

import y0.g_2;

import yd.h_2;

/**
 * Keeps the current page's fragment RESUMED and caps every other added fragment at STARTED.
 */
public final class MaxLifecycleEnforcer
{
    public MaxLifecycleEnforcer(final h_2 fragmentStateAdapter) {
        // -1 matches no page index, so the first update never counts as a repeat.
        this.selectedItemId = -1L;
        this.fragmentStateAdapter = fragmentStateAdapter;
    }

    public static ViewPager2 getViewPager(final RecyclerView recyclerView) {
        final ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2)parent;
        }
        // Fails when the RecyclerView is not a direct child of a ViewPager2.
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    public final void updateFragments(final boolean force) {
        final h_2 adapter = this.fragmentStateAdapter;
        final List list = adapter.m;
        final x_2 dispatcher = adapter.j;
        final g_2 fragments = adapter.f;
        final d_2 fragmentManager = adapter.e;
        // Does nothing unless the pager is idle (scroll state 0), O() is false, and both the
        // fragment map and the list are non-empty.
        if (!fragmentManager.O() && this.viewPager.getScrollState() == 0 && fragments.j() != 0 && list.size() != 0) {
            final int currentItem = this.viewPager.getCurrentItem();
            if (currentItem >= list.size()) {
                return;
            }
            // The current position doubles as the item id, so ids and positions must coincide.
            final long itemId = currentItem;
            // Unforced calls for the page already selected are skipped; forced calls redo the
            // update.
            if (itemId == this.selectedItemId && !force) {
                return;
            }
            final q_2 current = (q_2)fragments.d(itemId);
            // Stops when no fragment is stored for that id or its D() is false.
            if (current == null || !current.D()) {
                return;
            }
            this.selectedItemId = itemId;
            final a_2 transaction = new a_2(fragmentManager);
            ArrayList dispatched = new ArrayList();
            q_2 primaryItem = null;
            // Other fragments are capped at STARTED inside the loop; the selected one is only
            // remembered here, so its RESUMED step is added after them.
            for (int i = 0; i < fragments.j(); ++i) {
                final long key = fragments.g(i);
                final q_2 fragment = (q_2)fragments.k(i);
                if (fragment.D()) {
                    if (key != this.selectedItemId) {
                        transaction.k(fragment, Lifecycle.State.STARTED);
                        dispatcher.getClass();
                        final ArrayList pending = new ArrayList();
                        final Iterator listeners = ((CopyOnWriteArrayList)dispatcher.O).iterator();
                        if (listeners.hasNext()) {
                            throw g1_2.F(listeners);
                        }
                        dispatched.add(pending);
                    }
                    else {
                        primaryItem = fragment;
                    }
                    final boolean isPrimary = key == this.selectedItemId;
                    // p0 ends up true only for the selected fragment.
                    if (fragment.p0 != isPrimary) {
                        fragment.p0 = isPrimary;
                    }
                }
            }
            if (primaryItem != null) {
                transaction.k(primaryItem, Lifecycle.State.RESUMED);
                dispatcher.getClass();
                final ArrayList pending = new ArrayList();
                final Iterator listeners = ((CopyOnWriteArrayList)dispatcher.O).iterator();
                if (listeners.hasNext()) {
                    throw g1_2.F(listeners);
                }
                dispatched.add(pending);
            }
            // Commits only when operations were added; the collected lists are then handled in
            // reverse order of collection.
            if (!transaction.a.isEmpty()) {
                transaction.f();
                Collections.reverse((List<?>)dispatched);
                final Iterator<Object> iterator = dispatched.iterator();
                while (iterator.hasNext()) {
                    dispatcher.getClass();
                    x_2.Y((List)iterator.next());
                }
            }
        }
    }
    public final h_2 fragmentStateAdapter;
    public n3.a_2 dataObserver;
    public PageChangeDispatcher pageChangeCallback;
    public long selectedItemId;
    public UpdateTask updateRunnable;
    public ViewPager2 viewPager;
}
