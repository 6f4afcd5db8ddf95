/*
 * Implements four unrelated callback interfaces in one class, whose mode field decides what
 * construct and apply return. construct builds an empty collection or map, and apply maps an input
 * to a fixed or computed value. The insets listener and the decimal input configurator ignore
 * mode. Static companion accessors return single inset sides and camera zoom and stream-use-case
 * keys.
 */
package app.ui3

import android.graphics.Insets
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import functional.Mapper
import app.input.InputConfigurator
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import java.util.ArrayDeque
import java.util.TreeSet

class CompositeHelper(@JvmField val mode: Int) : ObjectConstructor<Any>, OnApplyWindowInsetsListener, InputConfigurator, Mapper {

    /**
     * Copies the top and bottom of the insets for type mask 519 into the view's margins and leaves
     * the left and right margins as they are. The layout params must be MarginLayoutParams or the
     * cast throws. Returning CONSUMED stops the insets from being dispatched further.
     */
    override fun onApplyWindowInsets(widget: View, flags: WindowInsetsCompat): WindowInsetsCompat {
        val value = flags.getInsets(519)
        val params = widget.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = value.top
        params.bottomMargin = value.bottom
        widget.layoutParams = params
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Mode 23 needs a List input, otherwise the cast throws, and is true when any element equals
     * true. Every mode besides 20, 21 and 23 gives false.
     */
    override fun apply(input: Any?): Any? {
        return when (mode) {
            20 -> true
            21 -> null
            23 -> (input as List<*>).contains(true)
            25 -> false
            else -> false
        }
    }

    /**
     * Accepts digits and a decimal point; without the signed flag, no minus sign can be typed.
     */
    override fun configure(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /**
     * Modes 0 to 3 give a list, an insertion-ordered set, a naturally sorted set whose elements
     * must be mutually comparable, or a deque. Any other mode, including those used by apply,
     * gives an empty LinkedTreeMap.
     */
    override fun construct(): Any {
        return when (mode) {
            0 -> ArrayList<Any?>()
            1 -> LinkedHashSet<Any?>()
            2 -> TreeSet<Any?>()
            3 -> ArrayDeque<Any?>()
            else -> LinkedTreeMap<Any?, Any?>()
        }
    }

    companion object {
        @JvmStatic
        fun getTopInset(insets: Insets): Int = insets.top

        @JvmStatic
        fun getBottomInset(insets: Insets): Int = insets.bottom

        @JvmStatic
        fun getLeftInset(insets: Insets): Int = insets.left

        @JvmStatic
        fun getRightInset(insets: Insets): Int = insets.right

        @JvmStatic
        fun getZoomRatioKey(): CaptureRequest.Key<*> = CaptureRequest.CONTROL_ZOOM_RATIO

        @JvmStatic
        fun getZoomRatioRangeKey(): CameraCharacteristics.Key<*> = CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE

        @JvmStatic
        fun getStreamUseCasesKey(): CameraCharacteristics.Key<*> = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES
    }
}
