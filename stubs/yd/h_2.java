package yd;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.iterable.x_2;

import java.util.List;

/**
 * Stand-in for the state of viewpager2's FragmentStateAdapter that its max-lifecycle enforcer reads
 * (private there): e the fragment manager, f the added fragments by item id, j the event
 * dispatcher, m the pages.
 */
public class h_2 {
    public final FragmentManager e;
    public final LongSparseArray<Fragment> f = new LongSparseArray<>();
    public final x_2 j = new x_2();
    public final List<?> m;

    public h_2(FragmentManager fragmentManager, List<?> pages) {
        this.e = fragmentManager;
        this.m = pages;
    }
}
