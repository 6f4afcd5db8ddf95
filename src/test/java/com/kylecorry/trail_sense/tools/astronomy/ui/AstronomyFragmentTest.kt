/*
 * Checks that the astronomy screen's text follows both the last known location and the picked
 * date. The local shown helper clicks the date control, which is the first child of the screen's
 * first view group. It then sets and confirms the latest date dialog, idles the looper, and
 * returns the text of the second child. Without permission the text reports no fix. After coarse
 * location is granted and a GPS fix at 51.5 N is seeded, June and December give different sunrise
 * times.
 */
package com.kylecorry.trail_sense.tools.astronomy.ui

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.ViewGroup
import android.widget.TextView
import com.kylecorry.trail_sense.main.OpenActivities
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AstronomyFragmentTest {
    @get:Rule
    val activities = OpenActivities()

    @Test
    fun sunTimesFollowTheFixAndTheDate() {
        val screen = activities.openTool("Astronomy") as AstronomyFragment
        val activity = screen.requireActivity()
        val views = (screen.requireView() as ViewGroup).getChildAt(0) as ViewGroup
        fun shown(year: Int, month: Int, day: Int): String {
            views.getChildAt(0).performClick()
            val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePickerDialog months are zero-based, so callers pass calendar months and the
            // helper subtracts one: 6 becomes 5, June.
            dialog.updateDate(year, month - 1, day)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            return (views.getChildAt(1) as TextView).text.toString()
        }
        // No location permission has been granted yet, so the screen must fall back to the no-fix
        // message.
        assertTrue(shown(2024, 6, 21).startsWith("No location fix"))
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER)
        // The longitude is never set, so it stays 0.0, which the "51.50, 0.00" check below relies
        // on.
        fix.latitude = 51.5
        fix.time = 1
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val summer = shown(2024, 6, 21)
        assertFalse(summer.contains("No location fix"))
        assertTrue(summer.contains("Location: 51.50, 0.00") && summer.contains("Sunrise: 03:4") && summer.contains("Mars: right"))
        // Only the leading digits are matched, so small shifts in the computed minute don't break
        // the check.
        assertTrue(shown(2024, 12, 21).contains("Sunrise: 08:0"))
    }
}
