/*
 * Acts as a callback: invoking it launches the daily detail screen for the captured position.
 */
package com.myapp.forecast.weather.ui.home.daily

import com.myapp.forecast.weather.ui.dailydetail.MTDailyDetailActivity

class DailyDetailOpener(
    private val fragment: DailyWeatherFragment,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        openDailyDetail()
    }

    private fun openDailyDetail() {
        // Values are read when invoked, not at construction, so they reflect the fragment's
        // current state.
        val context = fragment.requireContext()
        val timeZone = fragment.viewModel.timeZone!!
        val data = fragment.adapter.data!!
        MTDailyDetailActivity.launch(context, timeZone, position, data)
    }
}
