/*
 * Bundles small platform adapters: margins that follow system insets, a detached surface texture
 * for surface requests and numeric-only text input. It also holds a map factory chosen by kind,
 * plus static helpers that cast values, access Configuration.colorMode, read the GNSS clock or
 * stream characters.
 */
package app.widget

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import android.app.Person
import android.content.pm.ShortcutManager
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.os.SystemClock
import android.telephony.CellSignalStrengthNr
import android.text.InputType
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.window.OnBackInvokedDispatcher
import surface.SurfaceRequestData as k1_2
import c0.SurfaceProvider
import app.input.EditTextConfigurator
import java.time.Clock
import com.google.gson.internal.ObjectConstructor
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.stream.IntStream

/**
 * Kind only affects which map construct() creates; the other methods ignore it.
 */
class WindowHelper(val kind: Int) : EditTextConfigurator, OnApplyWindowInsetsListener, SurfaceProvider, ObjectConstructor<Any> {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Each side of the inset rectangle becomes the matching margin. The layout params must be
        // MarginLayoutParams or the cast throws. The insets are returned unchanged rather than
        // consumed.
        val bars: androidx.core.graphics.Insets = insets.getInsets(647)
        val p = view.getLayoutParams() as ViewGroup.MarginLayoutParams
        p.topMargin = bars.top
        p.bottomMargin = bars.bottom
        p.leftMargin = bars.left
        p.rightMargin = bars.right
        view.setLayoutParams(p)
        return insets
    }

    override fun onSurfaceRequested(request: k1_2) {
        // The texture is detached from any GL context and sized to the requested resolution. The
        // release callback runs on the calling thread through Runnable::run and frees both the
        // surface and the texture.
        val texture = SurfaceTexture(0)
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight())
        texture.detachFromGLContext()
        val surface = Surface(texture)
        request.provideSurface(surface, Runnable::run) { surface.release(); texture.release() }
    }

    override fun setNumericInput(editText: EditText) {
        // Sets only the number class, with no decimal or sign flags.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER)
    }

    override fun construct(): Any {
        return when (kind) {
            // 26 gives an insertion-ordered map and 27 a TreeMap that needs comparable keys. 28
            // gives a ConcurrentHashMap, which rejects null keys and values, and any other kind
            // gives a sorted concurrent map.
            26 -> mutableMapOf<Any?, Any?>()
            27 -> TreeMap<Any, Any?>()
            28 -> ConcurrentHashMap<Any, Any>()
            else -> ConcurrentSkipListMap<Any, Any>()
        }
    }

    companion object {
        @JvmStatic
        fun asShortcutManager(value: Any?): ShortcutManager? {
            // Null passes through, and any other non-matching type throws ClassCastException.
            return value as ShortcutManager?
        }

        @JvmStatic
        fun getColorMode(configuration: Configuration): Int {
            return configuration.colorMode
        }

        @JvmStatic
        fun setColorMode(configuration: Configuration, colorMode: Int) {
            configuration.colorMode = colorMode
        }

        @JvmStatic
        fun asBackInvokedDispatcher(value: Any?): OnBackInvokedDispatcher? {
            return value as OnBackInvokedDispatcher?
        }

        @JvmStatic
        fun shortcutManagerClass(): Class<ShortcutManager?> {
            return ShortcutManager::class.java as Class<ShortcutManager?>
        }

        @JvmStatic
        fun currentGnssClock(): Clock {
            // Throws DateTimeException when no GNSS time is available.
            return SystemClock.currentGnssTimeClock()
        }

        @JvmStatic
        fun isCellSignalStrengthNr(value: Any?): Boolean {
            return value is CellSignalStrengthNr
        }

        /**
         * chars yields UTF-16 units, so a character outside the basic plane gives two values,
         * while codePoints gives one.
         */
        @JvmStatic
        fun chars(sequence: CharSequence): IntStream {
            return sequence.chars()
        }

        @JvmStatic
        fun codePoints(sequence: CharSequence): IntStream {
            return sequence.codePoints()
        }

        @JvmStatic
        fun asPerson(value: Any?): Person? {
            return value as Person?
        }
    }
}
