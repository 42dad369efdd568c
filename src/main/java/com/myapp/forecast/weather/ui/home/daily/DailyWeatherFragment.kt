/*
 * Builds the daily tab from the shared WeatherViewModel. A chart view made here becomes the
 * adapter's header row and gets the same daily list as the rows. Changes to the unit, time format
 * or date format re-bind the rows. Each new list also reloads the ad for non-VIP users.
 */
package com.myapp.forecast.weather.ui.home.daily

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettings
import app.settings.VipState
import com.myapp.accuate.weather.databinding.DailyWeatherBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.ui.home.WeatherViewModel
import com.myapp.forecast.weather.views.MTMaxMinTempChartView
import javax.inject.Inject

/**
 * The daily tab: a chart of the days' highs and lows, an ad, one row per day and a button to the
 * full daily forecast; a tapped day opens its details.
 */
class DailyWeatherFragment(override var layoutId: Int = R.layout.fragment_daily_weather) :
    BaseBindingFragment<DailyWeatherBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: WeatherViewModel
    lateinit var adapter: DailyForecastAdapter2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), factory)[WeatherViewModel::class.java]
        // The chart is built in code, so its row layout params and height are set here.
        val header = MTMaxMinTempChartView(requireContext()).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.home_chart_height)
            )
        }
        adapter = DailyForecastAdapter2(header)
        // The opener is created and invoked at once for the tapped position.
        adapter.listener = { position, _ -> DailyDetailOpener(this, position)() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        viewModel.locationLiveData.observe(viewLifecycleOwner) { adapter.location = it }
        // The chart draws the temperatures in the selected unit.
        viewModel.tempUnitLiveData.observe(viewLifecycleOwner) { header.unit = it }
        // The rows read these settings when bound.
        listOf(viewModel.tempUnitLiveData, AppSettings.getTimeFormatLiveData(), AppSettings.getDateFormatLiveData())
            .forEach { it.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() } }
        viewModel.dailyForecastLiveData.observe(viewLifecycleOwner) {
            header.data = it
            adapter.data = it
            if (!VipState.isVip) {
                // Posted so the ad refresh runs after the list has taken the new data.
                binding.recyclerView.post { adapter.refreshAd() }
            }
        }
        // LiveData also delivers a held value on observe, so this runs once at start too.
        VipState.vipLiveData.observe(viewLifecycleOwner) { adapter.refreshHeader() }
    }
}
