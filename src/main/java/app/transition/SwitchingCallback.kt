/*
 * Collects flow values and routes each one to an action picked by kind, with target as the
 * destination. The destination is a map layer to update, a reference that keeps the first value, a
 * folding-feature observer whose pane is animated, or a suspend lambda to run.
 */
package app.transition

import com.kylecorry.trail_sense.tools.navigation.map_layers.LayerState
import android.view.animation.PathInterpolator
import androidx.slidingpanelayout.widget.b_2
import androidx.window.layout.FoldingFeature as g_2
import com.kylecorry.trail_sense.tools.navigation.map_layers.MapLayerHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import flow.AbortFlowException
import androidx.transition.ChangeBounds as e_2
import androidx.transition.Transition as l_2
import androidx.transition.TransitionManager as p_2

class SwitchingCallback(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as LayerState?
                val layer = (target as MapLayerHolder).layer
                // State is set before refresh and invalidate, so both see the new value.
                layer.state = state
                layer.refresh()
                layer.invalidate()
            }

            1 -> {
                // Keep the first emitted value, then stop collecting
                val ref = target as Ref.ObjectRef<Any?>
                // The value is stored before the throw, so it is already in the reference when
                // collection ends.
                ref.element = value
                throw AbortFlowException(this)
            }

            2 -> {
                val feature = value as g_2
                val observer = target as p3.FoldingFeatureObserver
                val listener = observer.listener
                // With no listener the feature is dropped and nothing is animated.
                if (listener != null) {
                    val pane = listener.pane as b_2
                    pane.l0 = feature
                    val transition: l_2 = e_2()
                    transition.duration = 300L
                    transition.interpolator = PathInterpolator(0.2f, 0f, 0f, 1f)
                    // The transition is fully configured before it is handed to beginDelayedTransition with the
                    // pane.
                    p_2.beginDelayedTransition(pane, transition)
                    // Called after beginDelayedTransition so that the layout change it triggers is
                    // animated over 300 ms.
                    pane.requestLayout()
                }
            }

            else -> (target as suspend () -> Unit)()
        }
    }
}
