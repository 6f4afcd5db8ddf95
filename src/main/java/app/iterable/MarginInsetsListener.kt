/*
 * Applies window insets as outer margins. onApplyWindowInsets reads the insets for one type mask,
 * writes their four sides into the view's MarginLayoutParams and returns the same insets
 * unchanged, so child views still receive them. The view must already carry margin layout params.
 * The Mapper side casts its input to a list and yields null. The companion offers a nullable cast
 * to NotificationChannel and the platform's shared consumed-insets constant.
 */
package app.iterable

import android.app.NotificationChannel
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import config.ConfigDefaults
import functional.Mapper
import listeners.ViewListener

class MarginInsetsListener(val variant: Int) : Mapper, OnApplyWindowInsetsListener, ViewListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (variant) {
            25 -> {
                // 519 is the inset type mask
                val margins = insets.getInsets(519)
                // This cast throws ClassCastException when the view's layout params have no
                // margins.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = margins.top
                params.bottomMargin = margins.bottom
                params.leftMargin = margins.left
                params.rightMargin = margins.right
                // Assigning the params back makes the view request a new layout; changing the
                // fields alone would not.
                view.layoutParams = params
                insets
            }
            else -> {
                val margins = insets.getInsets(519)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = margins.top
                params.bottomMargin = margins.bottom
                params.leftMargin = margins.left
                params.rightMargin = margins.right
                view.layoutParams = params
                insets
            }
        }
    }

    override fun apply(input: Any?): Any? {
        // This cast throws if the input is neither a List nor null.
        val list = input as List<*>?
        val defaults = ConfigDefaults.DEFAULT
        return null
    }

    companion object {
        @JvmStatic
        fun asNotificationChannel(value: Any?): NotificationChannel? {
            return value as NotificationChannel?
        }

        @JvmStatic
        fun consumedInsets(): WindowInsets {
            return WindowInsets.CONSUMED
        }
    }
}
