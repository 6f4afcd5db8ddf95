/*
 * Checks MaxLifecycleEnforcer on a real ViewPager2 in a Robolectric activity. enforcerOnAPager
 * adds two fragments and wires the enforcer's page callback and data observer by hand. The tests
 * then drive data changes and page selection and read the fragments' lifecycle states and menu
 * visibility. It also checks that getViewPager refuses a RecyclerView that no ViewPager2 hosts,
 * and that PageChangeDispatcher and UpdateTask pass events on in the order they arrive.
 */
package viewpager.adapter;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import refresh.Refresher;
import yd.h_2;

@RunWith(RobolectricTestRunner.class)
public class MaxLifecycleEnforcerTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity, fragment
     * manager and fragments.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final Fragment first = new Fragment();
    private final Fragment second = new Fragment();

    /**
     * Page views use match_parent because ViewPager2 rejects pages that do not fill it.
     */
    private static class Pages extends RecyclerView.Adapter<PlaceholderViewHolder> {
        @Override
        public PlaceholderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PlaceholderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PlaceholderViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    private MaxLifecycleEnforcer enforcerOnAPager(Pages pages) {
        // commitNow applies the adds synchronously, so both fragments are started before the
        // enforcer first adjusts them.
        activity.getSupportFragmentManager().beginTransaction().add(first, "0").add(second, "1").commitNow();
        h_2 adapter = new h_2(activity.getSupportFragmentManager(), Arrays.asList(first, second));
        adapter.f.put(0, first);
        adapter.f.put(1, second);
        MaxLifecycleEnforcer enforcer = new MaxLifecycleEnforcer(adapter);
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(pages);
        // ViewPager2 keeps its RecyclerView as child 0; getViewPager is expected to find the pager
        // from that child.
        enforcer.viewPager = MaxLifecycleEnforcer.getViewPager((RecyclerView) pager.getChildAt(0));
        enforcer.pageChangeCallback = new PageChangeDispatcher(enforcer);
        pager.registerOnPageChangeCallback(enforcer.pageChangeCallback);
        // The UpdateTask refreshes the enforcer on adapter changes; notifyDataSetChanged in the
        // test triggers the first pass.
        enforcer.dataObserver = new UpdateTask(0, enforcer);
        pages.registerAdapterDataObserver(enforcer.dataObserver);
        return enforcer;
    }

    @Test
    public void onlyTheShownPageIsResumed() {
        Pages pages = new Pages();
        MaxLifecycleEnforcer enforcer = enforcerOnAPager(pages);
        // First pass: position 0 is current, so first is expected RESUMED with its menu shown, and
        // second is held at STARTED with its menu hidden.
        pages.notifyDataSetChanged();
        assertEquals(Lifecycle.State.RESUMED, first.getLifecycle().getCurrentState());
        assertEquals(Lifecycle.State.STARTED, second.getLifecycle().getCurrentState());
        assertTrue(first.isMenuVisible());
        assertFalse(second.isMenuVisible());

        // Without smooth scrolling the selection happens at once, so onPageSelected reaches the
        // enforcer before the asserts and the two states swap.
        enforcer.viewPager.setCurrentItem(1, false);
        assertEquals(1, enforcer.selectedItemId);
        assertEquals(Lifecycle.State.STARTED, first.getLifecycle().getCurrentState());
        assertEquals(Lifecycle.State.RESUMED, second.getLifecycle().getCurrentState());
        assertFalse(first.isMenuVisible());
    }

    @Test(expected = IllegalStateException.class)
    public void aListOutsideAPagerIsRefused() {
        MaxLifecycleEnforcer.getViewPager(new RecyclerView(activity));
    }

    @Test
    public void callbacksFanOutAndObserversRefresh() {
        List<String> seen = new ArrayList<>();
        PageChangeDispatcher fanOut = new PageChangeDispatcher();
        ((ArrayList) fanOut.callbacks).add(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                seen.add("selected " + position);
            }

            @Override
            public void onPageScrolled(int position, float offset, int pixels) {
                seen.add("scrolled " + position);
            }
        });
        fanOut.onPageSelected(3);
        fanOut.onPageScrolled(2, 0.5f, 10);
        Pages pages = new Pages();
        // A Refresher lambda stands in for the enforcer: any adapter change, here an item change
        // with a payload, is expected to call refresh once.
        pages.registerAdapterDataObserver(new UpdateTask(1, (Refresher) () -> seen.add("refresh")));
        pages.notifyItemChanged(0, "payload");
        // The order shows each event passed on synchronously, in the order it was fired.
        assertEquals(Arrays.asList("selected 3", "scrolled 2", "refresh"), seen);
    }
}
