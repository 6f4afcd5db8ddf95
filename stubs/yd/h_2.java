package yd;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.iterable.FragmentEventDispatcher;

import java.util.List;

/**
 * Stand-in for the state of viewpager2's FragmentStateAdapter that its max-lifecycle enforcer reads
 * (private there): e the fragment manager, f the added fragments by item id, j the event
 * dispatcher, m the pages.
 */
public class h_2 {
    public final FragmentManager e;
    public final LongSparseArray<Fragment> f = new LongSparseArray<>();
    public final FragmentEventDispatcher j = new FragmentEventDispatcher();
    public final List<?> m;

    public h_2(FragmentManager fragmentManager, List<?> pages) {
        this.e = fragmentManager;
        this.m = pages;
    }
}
