package com.kylecorry.trail_sense.shared.tabs

import android.widget.ListView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.kylecorry.trail_sense.github.R
import com.kylecorry.trail_sense.main.OpenActivities
import com.kylecorry.trail_sense.tools.ballistics.ui.FragmentEnergyCalculator
import com.kylecorry.trail_sense.tools.convert.ui.FragmentToolCoordinateConvert
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ToolTabsFragmentTest {
    @get:Rule
    val activities = OpenActivities()

    @Test
    fun converterAndBallisticsPagesAreTheProvidersFragments() {
        val activity = activities.open().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_holder) as NavHostFragment
        fun open(name: Int): ToolTabsFragment {
            val tools = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ListView
            val position = (0 until tools.count).first { tools.adapter.getItem(it) == activity.getString(name) }
            tools.performItemClick(null, position, tools.adapter.getItemId(position))
            ShadowLooper.idleMainLooper()
            return host.childFragmentManager.primaryNavigationFragment as ToolTabsFragment
        }
        val converter = open(R.string.converter)
        val tabs = (converter.requireView() as android.view.ViewGroup).getChildAt(0) as TabLayout
        assertEquals("Temperature", tabs.getTabAt(2)!!.text)
        assertTrue(converter.childFragmentManager.fragments.single() is FragmentToolCoordinateConvert)
        host.navController.popBackStack()
        ShadowLooper.idleMainLooper()
        val ballistics = open(R.string.ballistics)
        val pager = (ballistics.requireView() as android.view.ViewGroup).getChildAt(1) as ViewPager2
        pager.setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        assertTrue(ballistics.childFragmentManager.fragments.any { it is FragmentEnergyCalculator })
    }
}
