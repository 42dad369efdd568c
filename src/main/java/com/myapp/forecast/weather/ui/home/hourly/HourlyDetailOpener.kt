/*
 * Used as a no-argument function, it launches the hourly detail screen for the stored position and
 * adapter.
 */
package com.myapp.forecast.weather.ui.home.hourly

import com.myapp.forecast.weather.ui.hourly.MTHourlyDetailActivity

class HourlyDetailOpener(
    private val fragment: WTHourlyWeatherFragment,
    private val position: Int,
    private val adapter: HourlyForecastAdapter
) : () -> Unit {

    override fun invoke() {
        openHourlyDetail()
    }

    private fun openHourlyDetail() {
        // requireContext throws if the fragment is no longer attached, so invoke only while it is.
        val context = fragment.requireContext()
        val timeZone = fragment.viewModel.timeZone!!
        val data = adapter.data!!
        MTHourlyDetailActivity.launch(context, timeZone, position, data)
    }
}
