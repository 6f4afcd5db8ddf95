/*
 * Opens two tab-based tools through the rule and checks that each tab page is the fragment its
 * provider supplies. For the converter it reads the tab strip, which is the first child of the
 * fragment's root, and expects only the first page's fragment to exist. For ballistics it moves
 * the pager, the root's second child, straight to the third page without animation. It then idles
 * the looper so that page's fragment gets created.
 */
package com.kylecorry.trail_sense.shared.tabs

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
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
        val converter = activities.openTool("Converter") as ToolTabsFragment
        val tabs = (converter.requireView() as android.view.ViewGroup).getChildAt(0) as TabLayout
        assertEquals("Temperature", tabs.getTabAt(2)!!.text)
        // single() throws if there is more than one child fragment, so this also checks that later
        // pages aren't created up front.
        assertTrue(converter.childFragmentManager.fragments.single() is FragmentToolCoordinateConvert)
        val ballistics = activities.openTool("Ballistics") as ToolTabsFragment
        val pager = (ballistics.requireView() as android.view.ViewGroup).getChildAt(1) as ViewPager2
        pager.setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        // any() is used because the pager may keep neighbouring pages alive alongside the current
        // one.
        assertTrue(ballistics.childFragmentManager.fragments.any { it is FragmentEnergyCalculator })
    }
}
