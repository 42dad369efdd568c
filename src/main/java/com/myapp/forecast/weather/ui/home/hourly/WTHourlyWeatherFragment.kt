/*
 * Builds the hourly tab from the shared WeatherViewModel. A chart view made here becomes the
 * adapter's header row and gets the same hourly list as the rows. Unit and format changes reassign
 * the adapter's data so the rows regroup. Each new list also reloads the ad for non-VIP users.
 */
package com.myapp.forecast.weather.ui.home.hourly

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettings
import app.settings.VipState
import com.myapp.accuate.weather.databinding.FragmentHourlyWeatherBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.ui.home.WeatherViewModel
import com.myapp.forecast.weather.views.MTWeatherHoursChartView
import javax.inject.Inject

/**
 * The hourly tab: a temperature chart of the coming hours, an ad, the hours grouped by date and a
 * button to the full hourly forecast; a tapped hour opens its details.
 */
class WTHourlyWeatherFragment(override var layoutId: Int = R.layout.fragment_hourly_weather) :
    BaseBindingFragment<FragmentHourlyWeatherBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: WeatherViewModel
    private lateinit var adapter: HourlyForecastAdapter2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), factory)[WeatherViewModel::class.java]
        // The chart is built in code, so its row layout params and height are set here.
        val header = MTWeatherHoursChartView(requireContext()).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.home_chart_height)
            )
        }
        adapter = HourlyForecastAdapter2(header)
        // The opener also gets the adapter and is invoked at once for the tapped position.
        adapter.listener = { position, _ -> HourlyDetailAltOpener(this, position, adapter)() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        viewModel.locationLiveData.observe(viewLifecycleOwner) { adapter.locationBean = it }
        // The chart draws the temperatures in the selected unit.
        viewModel.tempUnitLiveData.observe(viewLifecycleOwner) { header.unit = it }
        // The rows read these settings when bound and the date titles are built with the data:
        // setting the data again regroups and redraws them.
        listOf(viewModel.tempUnitLiveData, viewModel.windUnitLiveData, viewModel.precipitationUnitLiveData,
            AppSettings.getTimeFormatLiveData(), AppSettings.getDateFormatLiveData())
            .forEach { it.observe(viewLifecycleOwner) { adapter.data = adapter.data } }
        viewModel.hourlyForecastLiveData.observe(viewLifecycleOwner) {
            header.data = it
            adapter.data = it
            if (!VipState.isVip) {
                // Posted so the ad refresh runs after the list has taken the new data.
                binding.recyclerView.post { adapter.refreshAdHolder() }
            }
        }
        // LiveData delivers a held VIP state on observe, so this also runs at start.
        VipState.vipLiveData.observe(viewLifecycleOwner) { adapter.refreshAd() }
    }
}
