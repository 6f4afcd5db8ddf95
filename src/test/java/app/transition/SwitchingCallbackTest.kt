/*
 * Checks SwitchingCallback both as a flow collector and as a direct emit target, with its first
 * constructor number choosing the behavior. With 0, each value becomes the state of a map layer.
 * With 1, only the first value is stored and the flow is then aborted. With 2, a fold is handed to
 * an observer.
 */
package app.transition

import com.kylecorry.trail_sense.tools.navigation.map_layers.LayerState
import android.graphics.Rect
import androidx.slidingpanelayout.widget.b_2
import androidx.window.layout.FoldingFeature
import com.kylecorry.trail_sense.tools.navigation.map_layers.MapLayerHolder
import com.kylecorry.trail_sense.tools.navigation.map_layers.StatefulMapLayer
import flow.AbortFlowException
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class SwitchingCallbackTest {
    @Test
    fun aNewLayerStateIsSetBeforeTheLayerRedraws() = runBlocking {
        // Each override appends a tag, so the list records the call order and whether state was
        // set when refresh ran. The expected list shows the state is assigned before refresh and
        // invalidate follows. The trailing null clears the state, which gives refresh with false.
        val calls = mutableListOf<String>()
        val layer = object : StatefulMapLayer {
            override var state: LayerState? = null
            override fun refresh() { calls.add("refresh with ${state != null}") }
            override fun invalidate() { calls.add("invalidate") }
        }
        val state = LayerState()
        flowOf(state, null).collect(SwitchingCallback(0, MapLayerHolder(layer)))
        assertEquals(listOf("refresh with true", "invalidate", "refresh with false", "invalidate"), calls)
    }

    @Test
    fun onlyTheFirstValueIsKept() = runBlocking {
        val first = Ref.ObjectRef<Any?>()
        val collector = SwitchingCallback(1, first)
        // The catch expects the abort to name this collector as its owner. The reference still
        // holds a afterwards, so the second value b was never stored.
        try {
            flowOf("a", "b").collect(collector)
        } catch (e: AbortFlowException) {
            assertSame(collector, e.owner)
        }
        assertEquals("a", first.element)
    }

    @Test
    fun aFoldReachesThePaneOnlyThroughAListener() = runBlocking {
        val pane = b_2(RuntimeEnvironment.getApplication())
        val fold = object : FoldingFeature {
            override val bounds = Rect(0, 100, 200, 100)
            override val isSeparating = false
            override val occlusionType = FoldingFeature.OcclusionType.NONE
            override val orientation = FoldingFeature.Orientation.HORIZONTAL
            override val state = FoldingFeature.State.HALF_OPENED
        }
        // The same fold is emitted twice. With no listener attached, the pane is expected to stay
        // untouched. Once a listener wrapping the pane is attached, the pane should end up with
        // this exact fold instance and a pending layout request.
        val observer = p3.FoldingFeatureObserver()
        SwitchingCallback(2, observer).emit(fold)
        assertNull(pane.l0)
        observer.listener = p3.FoldingFeatureObserver.Listener(pane)
        SwitchingCallback(2, observer).emit(fold)
        assertSame(fold, pane.l0)
        assertEquals(true, pane.isLayoutRequested)
    }
}
