/*
 * Caps the lifecycle of fragments held by a ViewPager2 adapter so that only the fragment for the
 * current item is RESUMED and every other added fragment is held at STARTED. updateFragments reads
 * the adapter's FragmentManager, fragment map and item list. It is driven by PageChangeDispatcher
 * on scroll-state and selection events, and by UpdateTask, which forces a rerun when adapter data
 * changes. selectedItemId remembers the last applied item, so repeated calls for the same page do
 * nothing unless forced. viewPager is assigned from outside and must be set before updateFragments
 * runs.
 */
package viewpager.adapter;

import app.iterable.FragmentEventDispatcher;

import android.view.ViewParent;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.g1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import yd.h_2;

public final class MaxLifecycleEnforcer
{
    public MaxLifecycleEnforcer(final h_2 fragmentStateAdapter) {
        this.selectedItemId = -1L;
        this.fragmentStateAdapter = fragmentStateAdapter;
    }

    /**
     * Fails with IllegalStateException when the RecyclerView's direct parent is not a ViewPager2.
     */
    public static ViewPager2 getViewPager(final RecyclerView recyclerView) {
        final ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2)parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    public final void updateFragments(final boolean force) {
        final h_2 adapter = this.fragmentStateAdapter;
        final List list = adapter.m;
        final FragmentEventDispatcher dispatcher = adapter.j;
        final LongSparseArray fragments = adapter.f;
        final FragmentManager fragmentManager = adapter.e;
        // Does nothing unless the pager is idle (scroll state 0), the state is not saved, and both the
        // fragment map and the list are non-empty.
        if (!fragmentManager.isStateSaved() && this.viewPager.getScrollState() == 0 && fragments.size() != 0 && list.size() != 0) {
            final int currentItem = this.viewPager.getCurrentItem();
            // A current item beyond the list is ignored, for example item 5 with 3 entries.
            if (currentItem >= list.size()) {
                return;
            }
            // The pager position is used directly as the fragment key.
            final long itemId = currentItem;
            // With selectedItemId 2, a call for item 2 returns early unless force is true, as it
            // is when called from UpdateTask.
            if (itemId == this.selectedItemId && !force) {
                return;
            }
            final Fragment current = (Fragment)fragments.get(itemId);
            // Stops when no fragment is stored for that id or it is not added.
            if (current == null || !current.isAdded()) {
                return;
            }
            // selectedItemId is updated only after the current fragment is confirmed as added, so
            // an early return leaves it unchanged and the next call tries again.
            this.selectedItemId = itemId;
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            ArrayList dispatched = new ArrayList();
            Fragment primaryItem = null;
            // Every stored fragment is visited. Unselected added fragments are capped at STARTED,
            // and the selected one is remembered so RESUMED can be set after the loop. Fragments
            // that are not added are left untouched.
            for (int i = 0; i < fragments.size(); ++i) {
                final long key = fragments.keyAt(i);
                final Fragment fragment = (Fragment)fragments.valueAt(i);
                if (fragment.isAdded()) {
                    if (key != this.selectedItemId) {
                        transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                        dispatcher.getClass();
                        final ArrayList pending = new ArrayList();
                        final Iterator listeners = ((CopyOnWriteArrayList)dispatcher.callbacks).iterator();
                        if (listeners.hasNext()) {
                            throw g1_2.classCastAfterNext(listeners);
                        }
                        dispatched.add(pending);
                    }
                    else {
                        primaryItem = fragment;
                    }
                    final boolean isPrimary = key == this.selectedItemId;
                    // The menu is visible only for the selected fragment.
                    if (fragment.isMenuVisible() != isPrimary) {
                        fragment.setMenuVisibility(isPrimary);
                    }
                }
            }
            // The primary fragment is capped last, after all the others have been queued in the
            // transaction.
            if (primaryItem != null) {
                transaction.setMaxLifecycle(primaryItem, Lifecycle.State.RESUMED);
                dispatcher.getClass();
                final ArrayList pending = new ArrayList();
                final Iterator listeners = ((CopyOnWriteArrayList)dispatcher.callbacks).iterator();
                if (listeners.hasNext()) {
                    throw g1_2.classCastAfterNext(listeners);
                }
                dispatched.add(pending);
            }
            // commitNow runs only if some change was queued. Afterwards the recorded event lists
            // are dispatched in the reverse of the order they were collected.
            if (!transaction.isEmpty()) {
                transaction.commitNow();
                Collections.reverse((List<?>)dispatched);
                final Iterator<Object> iterator = dispatched.iterator();
                while (iterator.hasNext()) {
                    dispatcher.getClass();
                    FragmentEventDispatcher.dispatchPostEvents((List)iterator.next());
                }
            }
        }
    }
    public final h_2 fragmentStateAdapter;
    public RecyclerView.AdapterDataObserver dataObserver;
    public PageChangeDispatcher pageChangeCallback;
    /**
     * Starts at -1, which no pager position matches, so the first call is never skipped as a
     * repeat.
     */
    public long selectedItemId;
    public UpdateTask updateRunnable;
    public ViewPager2 viewPager;
}
