/*
 * Gives fragments their hosting MainActivity and navigation with fade transitions. getMainActivity
 * throws when the fragment is detached or is hosted by another activity.
 */
package shared

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.kylecorry.trail_sense.main.MainActivity

/** Helpers of the app's fragments. */
object FragmentExtensions {
    /** The MainActivity that hosts the fragment. */
    @JvmStatic
    fun getMainActivity(fragment: Fragment): MainActivity = fragment.requireActivity() as MainActivity

    /** Navigates to the destination with the app's fade animations. */
    @JvmStatic
    fun navigateWithAnimation(controller: NavController, destination: Int, args: Bundle?) {
        // The same fade pair serves opening and popping, so going back mirrors going forward.
        val options = NavOptions.Builder()
            .setEnterAnim(android.R.anim.fade_in).setExitAnim(android.R.anim.fade_out)
            .setPopEnterAnim(android.R.anim.fade_in).setPopExitAnim(android.R.anim.fade_out)
            .build()
        // args may be null when the destination takes no arguments.
        controller.navigate(destination, args, options)
    }
}
