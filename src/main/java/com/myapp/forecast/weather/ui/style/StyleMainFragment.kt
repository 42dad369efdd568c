/*
 * Builds a three-tab style screen: a ViewPager2 pages between icon, widget and notification style
 * fragments, and a TabLayout mirrors the page. Two listeners keep the tab and the pager in step.
 * Each one checks the other's current position first, so a change made by one does not bounce back
 * through the other. The fragment also pads its root for the system bars and installs its toolbar
 * as the activity's action bar.
 */
package com.myapp.forecast.weather.ui.style

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.myapp.accuate.weather.databinding.FragmentMainStyleBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.DisplayUtil
import com.myapp.forecast.weather.base.util.FragmentArgs
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.ui.style.icon.IconStyleFragment
import com.myapp.forecast.weather.ui.style.notification.NotificationStyleFragment
import com.myapp.forecast.weather.ui.style.widget.MTWidgetStyleFragment
import com.myapp.tools.commonutil.DisplayUtils2

class StyleMainFragment(override var layoutId: Int = R.layout.fragment_main_style) : BaseBindingFragment<FragmentMainStyleBinding>() {

    class StylePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Positions 0 and 1 map to icon and widget styles. Every other index falls to the
         * notification style; with three pages, that is only 2.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> FragmentArgs.createFragment(IconStyleFragment::class.java)
                1 -> FragmentArgs.createFragment(MTWidgetStyleFragment::class.java)
                else -> FragmentArgs.createFragment(NotificationStyleFragment::class.java)
            }
        }

        override fun getItemCount(): Int {
            // Tabs and pages are paired only by index in the listeners below, so this count and
            // the tab count must line up.
            return 3
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarPadding()
        binding.viewPager.adapter = StylePagerAdapter(this)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Skips reselecting when the tab already matches, for example after the tab
                // listener has just moved the pager.
                if (binding.tabLayout.selectedTabPosition != position) {
                    binding.tabLayout.getTabAt(position)?.select()
                }
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Same guard in the other direction: setting currentItem only when it differs
                // keeps the pager from reacting to its own page change.
                if (binding.viewPager.currentItem != tab.position) {
                    binding.viewPager.currentItem = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

        // appCompatActivity may be null; then neither the toolbar nor the up arrow is set.
        appCompatActivity?.setSupportActionBar(binding.toolbar)
        appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun applyStatusBarPadding() {
        // Bottom padding is 0 when there is no navigation bar, otherwise that bar's height,
        // because the activity lays content out under it.
        val navigationBarHeight = if (DisplayUtil.hasNavigationBar(requireActivity())) {
            DisplayUtil.getNavigationBarHeight(requireActivity())
        } else 0
        // Top padding is a fixed 24 dp converted to pixels, not a measured status bar height.
        val statusBarPadding = DisplayUtils2.dpToPx(24)
        binding.lyRoot.setPadding(0, statusBarPadding, 0, navigationBarHeight)
    }
}
