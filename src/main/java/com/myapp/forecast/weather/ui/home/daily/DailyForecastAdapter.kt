/*
 * Renders one row per daily forecast item: date and time in the assigned time zone, rain chance,
 * day icon, and day wind speed in the unit chosen in AppSettings, with a rotated direction arrow.
 * Assigning data always redraws the list, while assigning timeZone redraws only when the value
 * changes. A row tap reports its position and item to listener.
 */
package com.myapp.forecast.weather.ui.home.daily

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.myapp.forecast.weather.R as AccurateR
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.forecast.weather.extension.inflate
import com.myapp.forecast.weather.ui.base.BaseViewHolder
import com.myapp.weather.api.base.WindUnitsBean
import com.myapp.weather.api.forecast.DailyForecastItemBean
import app.settings.AppSettings
import java.util.Locale
import java.util.TimeZone

class DailyForecastAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    var data: List<DailyForecastItemBean>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var listener: ((Int, DailyForecastItemBean) -> Unit)? = null

    var timeZone: TimeZone? = null
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    // 0 = km/h, 1 = mph, 3 = knots, anything else = m/s
    fun convertWindSpeed(type: Int, windBean: WindUnitsBean): Float {
        return when (type) {
            0 -> windBean.speedByKmh
            1 -> windBean.speedByMph
            3 -> windBean.speedByKt
            else -> windBean.speedByMs
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // data is non-null whenever this runs, because getItemCount reports 0 items while data is
        // null.
        val bean = data!![position]

        // From here on, holder is the row's root view, and every lookup below searches inside it.
        @Suppress("NAME_SHADOWING")
        val holder = holder.itemView

        holder.findViewById<TextView>(AccurateR.id.textDate).text = TimeUtils.formatDate(bean.epochDateMillis, timeZone)
        holder.findViewById<TextView>(AccurateR.id.textTime).text = TimeUtils.formatTime(bean.epochDateMillis, timeZone)
        // A probability of 40 becomes "40%"; the doubled percent sign prints as a literal percent
        // sign.
        holder.findViewById<TextView>(AccurateR.id.textPercentage).text = String.format(
            Locale.getDefault(),
            "%d%%",
            bean.precipitationProbability
        )

        holder.findViewById<ImageView>(AccurateR.id.imageIcon).setImageResource(WeatherIcons.getWeatherIconRes(bean.dayIcon, true))

        // The unit setting is read on every bind, so a changed unit appears once rows are rebound;
        // 12.34 prints as 12.3, using the default locale's decimal separator.
        holder.findViewById<TextView>(AccurateR.id.textWindSpeed).text = String.format(
            Locale.getDefault(),
            "%.1f",
            convertWindSpeed(AppSettings.windUnitType, bean.day.wind)
        )
        // The arrow is turned half a turn from the reported direction: 90 gives 270.
        holder.findViewById<ImageView>(AccurateR.id.imageWindArrow).rotation = bean.day.wind.directionValue + 180

        holder.setOnClickListener { v -> onItemClick(position, bean, v) }
    }

    private fun onItemClick(position: Int, item: DailyForecastItemBean, @Suppress("UNUSED_PARAMETER") v: View) {
        listener?.invoke(position, item)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflate(R.layout.item_daily_forest))
    }
}
