/*
 * Builds a vertical layout with a TabLayout above a ViewPager2. The pages come from
 * ServiceProvider, and the tab titles come from a string array. TabLayoutMediator links tab
 * selection to the pager and labels each tab from the same array. The tab count is taken from the
 * titles array, so the provider's list needs at least as many fragments as there are titles.
 */
package com.kylecorry.trail_sense.shared.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabPagerBinding
import app.navigation.ServiceProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** A tool whose pages are the fragments of ServiceProvider kind pages, under tabs titled by the array titles. */
open class ToolTabsFragment(private val pages: Int, private val titles: Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val binding = TabPagerBinding(root, TabLayout(context), ViewPager2(context))
        root.addView(binding.tabLayout)
        // The pager fills the rest of the layout below the tabs.
        root.addView(binding.viewPager, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val names = resources.getStringArray(titles)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = names.size

            // The provider is called again for every page and must return a List whose entry at
            // that position is a Fragment. A shorter list throws IndexOutOfBoundsException.
            override fun createFragment(position: Int): Fragment = (ServiceProvider(pages).invoke() as List<*>)[position] as Fragment
        }
        // attach must run after the adapter is set, because the mediator builds its tabs from that
        // adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = names[position] }.attach()
        return binding.root
    }
}
