package app.navigation

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import org.robolectric.RuntimeEnvironment
import com.kylecorry.trail_sense.shared.views.SearchView
import com.kylecorry.trail_sense.tools.field_guide.domain.FieldGuidePageTag
import graph.BackStackRecord
import graph.Destination
import graph.DestinationGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class NavigationCallbacksTest {
    private val root = DestinationGraph(1)
    private val home = Destination(2)
    private val nested = DestinationGraph(3)
    private val detail = Destination(4)
    private val controller = NavigationController()

    init {
        root.addDestination(home)
        root.addDestination(nested)
        nested.addDestination(detail)
    }

    @Test
    fun restoringABackStackPushesEachEntryWithTheEntriesBeforeIt() {
        val saved = arrayListOf(BackStackRecord(root, null), BackStackRecord(nested, null), BackStackRecord(detail, null))
        val navigated = Ref.BooleanRef()
        val position = Ref.IntRef()
        BackPressHandler(navigated, saved, position, controller, null, 0).invoke(saved[2])
        assertTrue(navigated.element)
        assertEquals(3, position.element)
        // The graphs come from the restored entries, not new ones.
        assertEquals(saved, controller.backQueue.toList())
    }

    @Test
    fun navigatingPushesTheEntryAndPoppingSavesItsState() {
        val top = BackStackRecord(root, null)
        controller.addToBackStack(root, null, top, emptyList())
        val entry = BackStackRecord(detail, Bundle().apply { putString("id", "7") })
        val navigated = Ref.BooleanRef()
        ZipExtractAction(navigated, controller, detail, null, 0).invoke(entry)
        assertTrue(navigated.element)
        assertEquals(listOf(root, nested, detail), controller.backQueue.map { it.destination })

        val popped = Ref.BooleanRef()
        val handled = Ref.BooleanRef()
        val states = ArrayDeque<BackStackEntry>()
        EntrySelectionHandler(popped, handled, controller, true, states).invoke(entry)
        assertTrue(popped.element && handled.element)
        assertEquals(2, controller.backQueue.size)
        assertEquals(entry.id, states.first().contextOrId)
        assertEquals(4, states.first().destinationId)
        assertEquals("7", (states.first().store as Bundle).getString("id"))
    }

    @Test
    fun backPressOnTheFieldGuideClearsTheFilters() {
        val search = SearchView(RuntimeEnvironment.getApplication())
        var tag: FieldGuidePageTag? = FieldGuidePageTag.Plant
        var query = "oak"
        val setTag: (Any?) -> Any? = { tag = it as FieldGuidePageTag? }
        val setQuery: (Any?) -> Any? = { query = it as String }
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }
        assertEquals(true, BackPressHandler(setTag, setQuery, search, tag, query, 1).invoke(callback))
        assertEquals(null, tag)
        assertEquals("", query)
        assertEquals(true, BackPressHandler(setTag, setQuery, search, null, "oak", 1).invoke(callback))
        assertEquals(false, BackPressHandler(setTag, setQuery, search, null, "  ", 1).invoke(callback))
    }
}
