/*
 * Opens the main activity, finds the primary fragment inside the nav host, and clicks the first
 * row of its list to show the quick-action sheet. The sheet is looked up by its tag in that
 * fragment's child manager. After a back press on its dialog and a looper idle, the tag must no
 * longer resolve, so the sheet has been removed as well as hidden.
 */
package com.kylecorry.trail_sense.tools.tools.quickactions;

import static org.junit.Assert.*;

import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.main.OpenActivities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuickActionSheetTest {
    @Rule
    public final OpenActivities activities = new OpenActivities();

    @Test
    public void theToolsListOpensTheSheetAndBackClosesIt() {
        NavHostFragment host = (NavHostFragment) activities.open().get().getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        Fragment tools = host.getChildFragmentManager().getPrimaryNavigationFragment();
        ((ListView) tools.getView()).getChildAt(0).performClick();
        // Idling lets the pending fragment transaction commit, so the sheet can be found by its
        // tag.
        ShadowLooper.idleMainLooper();
        QuickActionSheet sheet = (QuickActionSheet) tools.getChildFragmentManager().findFragmentByTag("quick_actions");
        assertTrue(sheet.getDialog().isShowing());
        sheet.getDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(tools.getChildFragmentManager().findFragmentByTag("quick_actions"));
    }
}
