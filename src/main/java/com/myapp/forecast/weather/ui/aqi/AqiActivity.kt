/*
 * Shows a day-by-day air quality forecast. `start` packs a list of ForecastAqiItem and an optional
 * time zone id into the launch intent, and onCreate reads them back. Each item gets one ViewPager2
 * page, an AqiFragment that receives that item as an argument. TabLayoutMediator links the tab
 * strip to the pager and gives each tab a custom view with the AQI category, the date and a day
 * label. The window is set to draw behind the system bars, and the root view is then padded so its
 * content clears them.
 */
package com.myapp.forecast.weather.ui.aqi

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.myapp.accuate.weather.databinding.ActivityAqiBinding
import com.myapp.accuate.weather.databinding.AqiItemBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.model.ForecastAqiItem
import com.myapp.forecast.weather.base.util.DisplayUtil
import com.myapp.forecast.weather.base.util.FragmentArgs
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.ui.base.BaseBindingActivity
import com.myapp.tools.commonutil.DisplayUtils2
import java.util.TimeZone
import kotlin.jvm.JvmStatic

class AqiActivity(override var layoutId: Int = R.layout.activity_aqi) : BaseBindingActivity<ActivityAqiBinding>() {
    /**
     * Lays the content out behind the status and navigation bars, then clears the translucent flag
     * so the transparent status bar shows the layout underneath.
     */
    override fun onPreBind() {
        val decorView : View = window.decorView
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        makeStatusBarTransparent();
    }

    override fun onInitialize() {

    }

    private lateinit var data : ArrayList<ForecastAqiItem>
    private lateinit var timeZone : TimeZone
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "data" extra is required; `!!` throws if the activity was started without it, so
        // launch it through `start`.
        data = intent.getParcelableArrayListExtra<ForecastAqiItem>("data")!!
        // A missing id falls back to the device zone; an unknown id makes TimeZone.getTimeZone
        // return GMT.
        timeZone = intent.getStringExtra("data1")?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
        applyStatusBarPadding()
        binding.toolbar.title = " "
        binding.toolbar.setNavigationOnClickListener {
           onBackPressed()
        }
        val layout = binding.tabLayout
        data.forEach { it ->
            layout.addTab(binding.tabLayout.newTab())
        }
        // The page count equals data.size, so `position` indexes `data` the same way here and in
        // the mediator below.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = data.size

            // The item travels as a parcelable argument, and AqiFragment.onCreate reads it back.
            override fun createFragment(position: Int): Fragment =
                FragmentArgs.createWithParcelableArg(AqiFragment::class.java, data[position])
        }
        // The two flags are autoRefresh and smoothScroll: tabs are rebuilt when the adapter's data
        // changes, and tapping a tab scrolls the pager smoothly.
        TabLayoutMediator(layout, binding.viewPager, true, true) { tab, position ->
            val d = data[position]
            // The view is inflated with no parent and not attached, because the tab itself hosts
            // it as its custom view.
            val binding = DataBindingUtil.inflate<AqiItemBinding>(LayoutInflater.from(this), R.layout.tabitem_aqi,null, false)
            tab.customView = binding.root
            binding.aqiStr.text = describeAqi(d.aqiValue)
            // Dates use the forecast's time zone rather than the device's, so each label matches
            // the location's calendar day, e.g. "03/07".
            binding.tvDate.text = TimeUtils.format(d.day, "MM/dd", timeZone)
            // Positions 0 and 1 get relative labels; from index 2 onward the weekday name is
            // shown.
            binding.tvWeek.text = when (position) {
                0 -> getString(R.string.Today_Abbr5)
                1 -> getString(R.string.tomorrow)
                else -> {
                    TimeUtils.formatWeekDay(d.day, timeZone)
                }
            }
        }.attach()
    }
    /**
     * Top padding is a fixed 24 dp for the status bar area; bottom padding is the navigation bar
     * height when one exists, otherwise 0.
     */
    fun applyStatusBarPadding() {
        var statusBarHeight =
            when(DisplayUtil.hasNavigationBar(this)) {
                true -> DisplayUtil.getNavigationBarHeight(this)
                false -> 0
            }
        binding.lyRoot.setPadding(0, DisplayUtils2.dpToPx(24), 0, statusBarHeight)
    }
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun makeStatusBarTransparent() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.statusBarColor = Color.TRANSPARENT
    }
    /**
     * Maps an AQI value to a category by fixed bands: 0–50, 51–100, 101–150, 151–200, 201–300, and
     * everything else. For example, 120 falls in 101..150 and returns unhealthy_sensitive.
     */
    private fun describeAqi(value: Int): String {
        if (value in 0..50) {
            return getString(R.string.Good)
        } else if (value in 51..100) {
            return getString(R.string.Moderate)
        } else if (value in 101..150) {
            return getString(R.string.unhealthy_sensitive)
        } else if (value in 151..200) {
            return getString(R.string.unhealthy)
        } else if (value in 201..300) {
            return getString(R.string.very_unhealthy)
        } else {
            return getString(R.string.hazardous)
        }
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            data: ArrayList<ForecastAqiItem>,
            timeZone: String?
        ) {
            // The extra keys "data" and "data1" must match the ones onCreate reads; timeZone may
            // be null.
            val starter = Intent(context, AqiActivity::class.java)
            starter.putParcelableArrayListExtra("data", data)
            starter.putExtra("data1", timeZone)
            context.startActivity(starter)
        }
    }
}
