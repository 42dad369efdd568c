/*
 * Fills one page for a single forecast day read from the "data" argument, with the day half
 * showing the maximum temperature and the night half the minimum. showPart writes the views of one
 * half and leaves the row list to buildRows, which reuses the hourly row adapter for precipitation
 * and wind. Unit choices are read from AppSettings each time the view is built.
 */
package com.myapp.forecast.weather.ui.dailydetail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettings
import com.myapp.accuate.weather.databinding.DetailDailyBinding2
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.ui.hourly.DetailRow
import com.myapp.forecast.weather.ui.hourly.HourlyForecastAdapter
import com.myapp.weather.api.forecast.DailyForecastItemBean
import com.myapp.weather.api.forecast.DayNightBean
import java.util.Locale

/**
 * One page of the daily detail pager: the day and the night of one forecast day, each with its
 * icon, temperature, description and a row list (precipitation and wind).
 */
class DailyDetailFragment(override var layoutId: Int = R.layout.fragment_detail_daily) :
    BaseBindingFragment<DetailDailyBinding2>() {

    /**
     * This is null when the argument is missing, which leaves the page as laid out.
     */
    private var model: DailyForecastItemBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = arguments?.getParcelable("data")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = model ?: return
        // 0 is Celsius, any other value Fahrenheit, as on the hourly detail page.
        val celsius = AppSettings.tempUnitType == 0
        // The day half takes the maximum and the night half the minimum, so tempMaxC 25 and
        // tempMinC 14 give 25° and 14° in Celsius.
        showPart(
            model.day, true, if (celsius) model.tempMaxC else model.tempMaxF,
            binding.imgDayIcon, binding.tvDayTemp, binding.tvDayFeelTemp, binding.tvDayWeatherDesc, binding.recyclerViewDay
        )
        showPart(
            model.night, false, if (celsius) model.tempMinC else model.tempMinF,
            binding.imgNightIcon, binding.tvNightTemp, binding.tvNightFeelTemp, binding.tvNightWeatherDesc, binding.recyclerViewNight
        )
    }

    private fun showPart(
        part: DayNightBean?, isDay: Boolean, temp: Int, icon: ImageView, tvTemp: TextView,
        tvFeelTemp: TextView, tvDesc: TextView, recyclerView: RecyclerView
    ) {
        // The temperature is set before the null check, so it shows even when the half has no
        // data.
        tvTemp.text = String.format(Locale.getDefault(), "%d°", temp)
        // The daily forecast carries no real-feel value.
        tvFeelTemp.visibility = View.GONE
        // A missing half keeps its layout icon and description and gets no rows.
        part ?: return
        icon.setImageResource(WeatherIcons.getWeatherIconRes(part.icon, isDay))
        tvDesc.text = part.iconPhrase
        val adapter = HourlyForecastAdapter()
        adapter.data = buildRows(part)
        recyclerView.adapter = adapter
    }

    private fun buildRows(part: DayNightBean): List<DetailRow> {
        // Precipitation is always the first row, with the bare number as its value, such as 40,
        // and the percent label as its unit.
        val rows = mutableListOf(
            DetailRow(getString(R.string.Precip), part.precipitationProbability.toString(), getString(R.string.precip_percent))
        )
        part.wind?.let { wind ->
            val windUnit = AppSettings.windUnitType
            val speed = when (windUnit) {
                0 -> wind.speedByKmh
                1 -> wind.speedByMph
                3 -> wind.speedByKt
                else -> wind.speedByMs
            }
            val unit = when (windUnit) {
                0 -> getString(R.string.kmh)
                1 -> getString(R.string.mph)
                3 -> getString(R.string.kt)
                else -> getString(R.string.ms)
            }
            // Wind rows are added only when the half has wind data, which gives either one row or
            // three in total.
            rows.add(DetailRow(getString(R.string.WindsFromThe), wind.directionName, null))
            // 12.34 becomes "12.3" in the default locale, and the unit string is carried as the
            // row's unit.
            rows.add(DetailRow(getString(R.string.WindSpeed), String.format(Locale.getDefault(), "%.1f", speed), unit))
        }
        return rows
    }
}
