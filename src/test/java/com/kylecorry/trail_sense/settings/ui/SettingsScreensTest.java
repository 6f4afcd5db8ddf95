/*
 * Drives the settings screens and checks where their preferences lead. One test goes from the main
 * settings screen through the experimental screen to experimentation. The other checks that
 * toggling dynamic colors empties the list of built tools. Both tests get the navigation host from
 * an activity the rule opens. The open helper navigates and then idles the main looper before it
 * reads the primary navigation fragment, because the fragment change only commits once queued
 * main-thread work has run.
 */
package com.kylecorry.trail_sense.settings.ui;

import static org.junit.Assert.*;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;

import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.main.OpenActivities;
import com.kylecorry.trail_sense.tools.tools.infrastructure.Tools;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import shared.UserPreferences;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @Rule
    public final OpenActivities activities = new OpenActivities();

    /**
     * Casts the primary navigation fragment, so the destination passed in must be a preference
     * screen or the cast throws.
     */
    private PreferenceFragmentCompat open(NavHostFragment host, int screen) {
        host.getNavController().navigate(screen);
        ShadowLooper.idleMainLooper();
        return (PreferenceFragmentCompat) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private NavHostFragment host() {
        return (NavHostFragment) activities.open().get().getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    @Test
    public void theExperimentalPreferenceRunsItsControllerWhichOpensExperimentation() {
        NavHostFragment host = host();
        open(host, R.id.settingsFragment).findPreference("pref_experimental_settings").performClick();
        // The click only queues the navigation. Idling lets the experimental screen become primary
        // before its preference is looked up below.
        ShadowLooper.idleMainLooper();
        ((PreferenceFragmentCompat) host.getChildFragmentManager().getPrimaryNavigationFragment()).findPreference("pref_experimentation").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.experimentationFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void theDynamicColorsSwitchDropsTheBuiltTools() {
        NavHostFragment host = host();
        // The tool list must be filled first, otherwise the emptiness check after the click would
        // pass even if the switch did nothing.
        assertFalse(Tools.tools.isEmpty());
        open(host, R.id.themeSettingsFragment).findPreference(UserPreferences.DYNAMIC_COLORS).performClick();
        assertTrue(Tools.tools.isEmpty());
    }
}
