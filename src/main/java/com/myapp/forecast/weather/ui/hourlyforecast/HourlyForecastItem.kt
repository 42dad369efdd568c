/*
 * Shows one hour of forecast as a FlexibleAdapter list row: the time, description, icon,
 * temperature, precipitation and wind, each in the unit picked in AppSettings. bindViewHolder
 * looks up every view by id on each bind and fills it from the HourlyForecastBean and the
 * location's time zone, using formatTotalLiquid and getWindSpeed for unit conversion. Row clicks
 * go through notifyClick to a listener that setListener stores as a weak reference, so a click
 * does nothing when no listener is set or the listener has been collected. Change detection
 * compares item ids only.
 */
package com.myapp.forecast.weather.ui.hourlyforecast

import android.animation.Animator
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettings
import com.myapp.forecast.weather.R as AccurateR
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.tools.commonutil.DisplayUtils2
import com.myapp.weather.api.Units
import com.myapp.weather.api.base.UnitValueBean
import com.myapp.weather.api.base.WindUnitsBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.math.roundToInt

class HourlyForecastItem(
    id: String,
    private val forecast: HourlyForecastBean,
    private val locationBean: LocationBean,
    private val isShowDivider: Boolean
) : BaseForecastItem<HourlyForecastItem.ViewHolder>(id), IFilterable<String> {

    /**
     * Held weakly so this item does not keep the listener alive; once the listener is collected,
     * get() returns null and clicks are dropped.
     */
    private var listenerRef: WeakReference<HourlyForecastItemListener>? = null

    init {
        // Rows in this list cannot be selected through the adapter.
        this.isSelectable = false
    }

    override fun filter(constraint: String): Boolean {
        // The id is lowercased with the default locale and trimmed of leading and trailing
        // characters at or below space, but the constraint is used exactly as given. A null id
        // never matches.
        return id?.lowercase(Locale.getDefault())?.trim { it <= ' ' }?.contains(constraint) ?: false
    }

    override fun getLayoutRes(): Int = R.layout.item_hourly_forecast

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Follows the device clock setting, so 15:00 shows as "03 PM" in 12-hour mode and "15:00"
        // otherwise, in the location's time zone.
        val type = if (TimeUtils.is12HourFormat()) "hh a" else "HH:mm"
        holder.itemView.findViewById<AppCompatTextView>(AccurateR.id.tv_time).text =
            TimeUtils.format(
                forecast.epochDateMillies,
                type,
                locationBean.timeZone?.timeZone
            )

        holder.itemView.findViewById<AppCompatTextView>(AccurateR.id.tv_desc).text =
            forecast.iconPhrase

        holder.itemView.findViewById<ImageView>(AccurateR.id.iv_icon)
            .setImageResource(
                WeatherIcons.getWeatherIconRes(
                    forecast.weatherIcon,
                    forecast.isDaylight
                )
            )

        // 1 = Fahrenheit, anything else = Celsius
        val temp = if (AppSettings.tempUnitType == 1) forecast.tempF else forecast.tempC

        val weatherTemp = holder.itemView.findViewById<TextView>(AccurateR.id.tv_degree)
        // roundToInt rounds to the nearest whole degree, so 21.5 shows as "22°".
        weatherTemp.text = String.format(Locale.getDefault(), "%d°", temp.roundToInt())

        holder.itemView.findViewById<TextView>(AccurateR.id.tv_total_liquid).text =
            formatTotalLiquid(forecast)

        val wind = forecast.wind
        val windValue = getWindSpeed(AppSettings.windUnitType, wind)
        val weatherWind = holder.itemView.findViewById<TextView>(AccurateR.id.tv_wind)
        // Always one decimal place, so 12.34 in the chosen unit shows as "12.3".
        weatherWind.text = String.format(Locale.getDefault(), "%.1f", windValue)

        // Set again on every bind, replacing the click handler from any earlier bind of this
        // recycled view.
        holder.itemView.setOnClickListener {
            notifyClick(this, it)
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        /**
         * Left empty so that rows get no scroll animation.
         */
        override fun scrollAnimators(
            animators: List<Animator>,
            position: Int,
            isForward: Boolean
        ) {
        }

        override fun getActivationElevation(): Float {
            // Elevation of 4 dp, converted to pixels for the current screen density.
            return DisplayUtils2.dpToPx(4).toFloat()
        }
    }

    /**
     * Converts the precipitation amount to the user's unit.
     * Source unit: 3 = mm, 4 = cm, anything else = inches.
     * Target unit: 0 = cm, 1 = mm, anything else = inches.
     */
    private fun formatTotalLiquid(bean: HourlyForecastBean): String {
        val totalLiquid: UnitValueBean? = bean.totalLiquid
        // With no amount reported, the row shows "0" and no unit conversion is done.
        if (totalLiquid == null) {
            return "0"
        }

        val precipitation: String
        val precipitationUnit = totalLiquid.unitType
        val precipitationType = AppSettings.precipitationType

        // When the source unit already matches the setting, the raw string is shown unchanged;
        // otherwise it is parsed with toFloat and formatted to two decimals for cm and inches or
        // one decimal for mm. For example, a source unit of 3 with setting 1 shows "5" as "5".
        if (precipitationUnit == 3) {
            when (precipitationType) {
                0 -> {
                    val `val` = Units.mm2cm(totalLiquid.value.toFloat())
                    precipitation = String.format(Locale.getDefault(), "%1$.2f", `val`)
                }

                1 -> precipitation = totalLiquid.value
                else -> {
                    val `val` = Units.mm2in(totalLiquid.value.toFloat())
                    precipitation = String.format(Locale.getDefault(), "%1$.2f", `val`)
                }
            }
        } else if (precipitationUnit == 4) {
            when (precipitationType) {
                0 -> precipitation = totalLiquid.value
                1 -> {
                    val `val` = Units.cm2mm(totalLiquid.value.toFloat())
                    precipitation = String.format(Locale.getDefault(), "%1$.1f", `val`)
                }

                else -> {
                    val `val` = Units.cm2in(totalLiquid.value.toFloat())
                    precipitation = String.format(Locale.getDefault(), "%1$.2f", `val`)
                }
            }
        } else {
            when (precipitationType) {
                0 -> {
                    val `val` = Units.in2cm(totalLiquid.value.toFloat())
                    precipitation = String.format(Locale.getDefault(), "%1$.2f", `val`)
                }

                1 -> {
                    val `val` = Units.in2mm(totalLiquid.value.toFloat())
                    precipitation = String.format(Locale.getDefault(), "%1$.1f", `val`)
                }

                else -> precipitation = totalLiquid.value
            }
        }
        return precipitation
    }

    // 0 = km/h, 1 = mph, 3 = knots, anything else = m/s
    fun getWindSpeed(type: Int, windBean: WindUnitsBean): Float {
        // Type 2 matches no branch, so it falls through to m/s, just as any other unlisted value
        // does.
        val speed: Float
        when (type) {
            0 -> speed = windBean.speedByKmh
            1 -> speed = windBean.speedByMph
            3 -> speed = windBean.speedByKt
            else -> speed = windBean.speedByMs
        }
        return speed
    }

    fun setListener(listener: HourlyForecastItemListener?) {
        // Passing null clears the listener, so later clicks do nothing.
        listenerRef = if (listener != null) WeakReference(listener) else null
    }

    override fun shouldNotifyChange(newItem: IFlexible<*>): Boolean {
        // The cast requires newItem to be a HourlyForecastItem; a change is reported only when the
        // ids differ, whatever the forecast data holds.
        val subItem = newItem as HourlyForecastItem
        return id != subItem.id
    }

    override fun toString(): String {
        return "CleanSubItem[" + super.toString() + "]"
    }

    private fun notifyClick(it: HourlyForecastItem, v: View) {
        // Passes the hour's forecast bean, not the view, to the listener.
        it.listenerRef?.get()?.onItemSelected(it.forecast)
    }
}
