package app.navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkRequest
import androidx.preference.PreferenceManager
import com.kylecorry.trail_sense.github.R
import com.kylecorry.trail_sense.tools.tools.widgets.WidgetTheme
import graph.BackStackRecord
import graph.Destination
import graph.DestinationGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import registry.ServiceRegistry
import services.PreferenceService
import widgets.WidgetSource

@RunWith(RobolectricTestRunner::class)
class BackStackEntryTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun forgetServices() = ServiceRegistry.services.clear()

    @Test
    fun anEntrysStateIsSavedAndReadBack() {
        val record = BackStackRecord(Destination(5), bundleOf("id" to "7"))
        record.impl.savedStateRegistry.registerSavedStateProvider("scroll") { bundleOf("y" to 40) }
        val saved = BackStackEntry(record, 5)
        assertEquals(record.id, saved.contextOrId)
        val state = saved.backStack as Bundle
        assertTrue(state.toString(), state.keySet().isNotEmpty())

        val restored = BackStackEntry(bundleOf(
            "nav-entry-state:id" to "abc",
            "nav-entry-state:destination-id" to 5,
            "nav-entry-state:args" to bundleOf("id" to "7"),
            "nav-entry-state:saved-state" to state
        ))
        assertEquals("abc", restored.contextOrId)
        assertEquals(5, restored.destinationId)
        assertEquals("7", (restored.store as Bundle).getString("id"))
        assertSame(state, restored.backStack)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aStateWithoutItsSavedStateIsRefused() {
        BackStackEntry(bundleOf("nav-entry-state:id" to "abc", "nav-entry-state:destination-id" to 5, "nav-entry-state:args" to Bundle()))
    }

    private val root = DestinationGraph(1)
    private val settings = DestinationGraph(2)
    private val home = Destination(3)
    private val theme = Destination(4)
    private val units = DestinationGraph(5)
    private val distance = Destination(6)

    init {
        root.addDestination(home)
        root.addDestination(settings)
        settings.addDestination(theme)
        settings.addDestination(units)
        units.addDestination(distance)
        theme.addDeepLink("app://settings/theme")
        distance.addDeepLink("app://settings/{page}")
    }

    @Test
    fun destinationsAreFoundInChildAndParentGraphs() {
        assertSame(distance, root.impl.findDestination(6, root, null, true))
        assertNull(root.impl.findDestination(6, root, null, false))
        // From a nested graph the search climbs to the parents.
        assertSame(home, units.impl.findDestination(3, units, null, true))
        assertNull(root.impl.findDestination(99, root, null, true))
        // With a graph to match, only that graph under the same parent counts.
        assertSame(units, settings.impl.findDestination(5, settings, units, false))
    }

    @Test
    fun theMostExactDeepLinkWins() {
        val exact = root.matchRequest(NavDeepLinkRequest.Builder.fromUri(Uri.parse("app://settings/theme")).build())
        assertSame(theme, exact!!.destination)
        val withArgument = root.matchRequest(NavDeepLinkRequest.Builder.fromUri(Uri.parse("app://settings/units")).build())
        assertSame(distance, withArgument!!.destination)
        // A nested graph finds its parent's children only when asked to search parents.
        val request = NavDeepLinkRequest.Builder.fromUri(Uri.parse("app://settings/theme")).build()
        assertSame(distance, units.matchRequest(request)!!.destination)
        assertSame(theme, units.matchWithParent(request, units)!!.destination)
    }

    @Test
    fun aGraphCannotStartAtItself() {
        settings.impl.setDestinationId(4)
        assertEquals(4, settings.impl.destinationId)
        try {
            settings.impl.setDestinationId(2)
            throw AssertionError("accepted the graph's own id")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun widgetThemeIsItsOwnThenTheAppDefaultThenSystem() {
        ServiceRegistry.services[PreferenceService::class.java.name] = PreferenceService(context)
        val widgetPrefs = context.getSharedPreferences(context.packageName + "_widget_preferences", Context.MODE_PRIVATE)
        val appPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        val source = WidgetSource("pressure", android.appwidget.AppWidgetProvider::class.java)
        val key = context.getString(R.string.pref_default_widget_theme)

        assertEquals(WidgetTheme.System, BackStackEntry(context, source, 7).theme)
        appPrefs.edit().putString(key, "3").commit()
        assertEquals(WidgetTheme.Dark, BackStackEntry(context, source, 7).theme)
        appPrefs.edit().putString(key, "2,0").commit()
        assertEquals(WidgetTheme.System, BackStackEntry(context, source, 7).theme)
        widgetPrefs.edit().putLong("pref_background_color_7", 2).commit()
        assertEquals(WidgetTheme.Light, BackStackEntry(context, source, 7).theme)
        widgetPrefs.edit().putLong("pref_background_color_7", 42).commit()
        assertEquals(WidgetTheme.System, BackStackEntry(context, source, 7).theme)
    }

    @Test(expected = Exception::class)
    fun widgetPreferencesNeedThePreferenceService() {
        ServiceRegistry.services.remove(PreferenceService::class.java.name)
        BackStackEntry(context, WidgetSource("pressure", android.appwidget.AppWidgetProvider::class.java), 7)
    }
}
