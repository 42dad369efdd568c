/*
 * Binds hourly forecast rows that show time, an optional date, a weather icon, precipitation
 * chance, wind speed and a rotated wind-direction arrow. Rows come from the adapter's own data
 * property rather than the list held by ListAdapter, so getItemCount and getItem both read that
 * property. Setting data or timeZone redraws every row. Row taps are passed to the optional
 * listener, and the wind speed unit is chosen from a global app setting each time a row is bound.
 */
package com.myapp.forecast.weather.ui.home.hourly

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter

import com.myapp.forecast.weather.R as AccurateR
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.HourlyDiffCallback
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.forecast.weather.extension.inflate
import com.myapp.forecast.weather.ui.base.BaseViewHolder
import com.myapp.weather.api.base.WindUnitsBean
import com.myapp.weather.api.forecast.HourlyForecastBean

import app.settings.AppSettings

import java.util.Locale
import java.util.TimeZone

class HourlyForecastAdapter : ListAdapter<HourlyForecastBean, BaseViewHolder>(HourlyDiffCallback()) {
    /**
     * Times and dates are formatted in this zone, so changing it rebinds all rows. While the zone
     * is unset, null is passed on to TimeUtils.
     */
    var timeZone: TimeZone? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Setting this to null gives zero rows. Any assignment redraws every row, whether or not the
     * content changed.
     */
    var data: List<HourlyForecastBean>? = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Called with the bound position and item when a row is tapped.
     */
    var listener: ((position: Int, data: HourlyForecastBean) -> Unit)? = null

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = parent.inflate(R.layout.item_hourly_forest)
        return BaseViewHolder(view)
    }

    override fun getItem(position: Int): HourlyForecastBean {
        // RecyclerView only asks for positions below getItemCount, which is 0 when data is null,
        // so the null assertion is not reached in that case.
        return data!![position]
    }

    // Unit type: 0 = km/h, 1 = mph, 3 = knots, anything else = m/s
    fun getWindSpeed(type: Int, wind: WindUnitsBean): Float {
        return when (type) {
            0 -> wind.speedByKmh
            1 -> wind.speedByMph
            3 -> wind.speedByKt
            else -> wind.speedByMs
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.apply {
            val timView = findViewById<AppCompatTextView>(AccurateR.id.tv_time)
            timView.text = TimeUtils.formatTime(item.epochDateMillies, timeZone)
            val dateView = findViewById<TextView>(AccurateR.id.tv_a)
            dateView.text = TimeUtils.formatDate(item.epochDateMillies, timeZone)
            // Whether the date shows depends on one global TimeUtils check, not on this item.
            dateView.visibility = if (TimeUtils.isDateVisible()) View.VISIBLE else View.GONE
            val wetherIcon = findViewById<ImageView>(AccurateR.id.iv_weather_icon)
            wetherIcon.setImageResource(
                WeatherIcons.getWeatherIconRes(
                    item.weatherIcon,
                    item.isDaylight
                )
            )
            val timePeriodView = findViewById<TextView>(AccurateR.id.tv_precipitation)
            timePeriodView.text = formatPrecipitation(item)
            setOnClickListener {
                // The listener is read at click time, so one set after binding still fires. The
                // position is the value captured at bind time.
                listener?.invoke(position, item)
            }

            val windSpeedView = findViewById<TextView>(AccurateR.id.tv_wind_speed)
            // The speed is shown with one decimal place, so 12.34 becomes "12.3". The default
            // locale picks the decimal separator, giving "12,3" in some locales.
            windSpeedView.text = String.format(
                Locale.getDefault(),
                "%.1f",
                getWindSpeed(AppSettings.windUnitType, item.wind)
            )
            val windDirView = findViewById<ImageView>(AccurateR.id.iv_wind_direction)
            // A direction of 90 gives a rotation of 270, so the icon turns half a turn beyond the
            // reported bearing.
            windDirView.rotation = 180F + item.wind.directionValue
        }
    }

    private fun formatPrecipitation(item: HourlyForecastBean): String {
        // "%%" prints a literal percent sign, so 40 becomes "40%". "%d" needs an integral value.
        return String.format(Locale.getDefault(), "%d%%", item.precipitationProbability)

    }
}
