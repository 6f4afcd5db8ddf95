/*
 * Tests that deleting a colour-themed widget removes only its own background-colour preference.
 * setUp registers a "pressure" widget source backed by StoragePathTest.TestWidget and stores
 * colours for widget ids 12 and 13. tearDown empties both static registries so later tests start
 * clean. Each test puts its own entry under the PreferenceService class name in ServiceRegistry.
 */
package app.widget2;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.kylecorry.trail_sense.tools.tools.infrastructure.WidgetRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import registry.ServiceRegistry;
import services.PreferenceService;
import widgets.WidgetSource;

@RunWith(RobolectricTestRunner.class)
public class ColorWidgetProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private SharedPreferences widgetPrefs;

    @Before
    public void setUp() {
        // The key "pressure" matches the id TestWidget passes to ColorWidgetProvider, which is how
        // onDeleted finds the source.
        WidgetRegistry.widgets.put("pressure", new WidgetSource("pressure", StoragePathTest.TestWidget.class));
        // This is the same file, package name plus "_widget_preferences", that ElevationWidgetTest
        // reads.
        widgetPrefs = context.getSharedPreferences(context.getPackageName() + "_widget_preferences", Context.MODE_PRIVATE);
        // commit writes synchronously, so both keys exist before any test body runs.
        widgetPrefs.edit().putLong("pref_background_color_12", 2).putLong("pref_background_color_13", 3).commit();
    }

    @After
    public void tearDown() {
        WidgetRegistry.widgets.clear();
        ServiceRegistry.services.clear();
    }

    @Test
    public void deletingAWidgetDropsOnlyItsColour() {
        ServiceRegistry.services.put(PreferenceService.class.getName(), new PreferenceService(context));
        new StoragePathTest.TestWidget().onDeleted(context, new int[]{12});
        assertFalse(widgetPrefs.contains("pref_background_color_12"));
        assertEquals(3, widgetPrefs.getLong("pref_background_color_13", 0));
    }

    @Test
    public void withoutThePreferenceServiceNothingIsCleared() {
        // A plain String under the service key makes the lookup throw "Service is not of the
        // correct type". The colour for 12 is then checked to still be present, showing the lookup
        // fails before anything is removed.
        ServiceRegistry.services.put(PreferenceService.class.getName(), "not a service");
        try {
            new StoragePathTest.TestWidget().onDeleted(context, new int[]{12});
            fail();
        } catch (Exception expected) {
            assertEquals("Service is not of the correct type", expected.getMessage());
        }
        assertTrue(widgetPrefs.contains("pref_background_color_12"));
    }

    @Test(expected = NullPointerException.class)
    public void anUnknownWidgetIsRefused() {
        ServiceRegistry.services.put(PreferenceService.class.getName(), new PreferenceService(context));
        // The id "gone" has no entry in WidgetRegistry, and the expected result is a
        // NullPointerException.
        new ColorWidgetProvider("gone") { }.onDeleted(context, new int[]{12});
    }
}
