/*
 * Presents an hourly forecast in a RecyclerView with a fixed header at position 0, an ad slot at
 * position 1 and a footer button at the last position. Setting data and locationBean, in either
 * order, runs groupByDate once both are non-null. That flattens the hours into items, with
 * date-title strings placed between them, and assigning items refreshes the whole list. Positions
 * between the ad and the footer map onto items with an offset of two, and each element's runtime
 * type picks an hour row or a title. The recyclerView reference exists only between attach and
 * detach, so refreshAdHolder can reach the ad holder.
 */
package com.myapp.forecast.weather.ui.home.hourly

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.myapp.forecast.weather.R as AccurateR
import com.myapp.forecast.weather.AdConfigurator
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.forecast.weather.extension.inflate
import com.myapp.forecast.weather.extension.wrapSafely
import com.myapp.forecast.weather.ui.base.BaseViewHolder
import com.myapp.forecast.weather.ui.hourly.MTHourlyDetailActivity
import com.myapp.forecast.weather.ui.hourlyforecast.MTHourlyForecastActivity
import com.myapp.weather.api.Units
import com.myapp.weather.api.base.WindUnitsBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import app.settings.AppSettings
import app.settings.VipState
import java.util.Locale
import kotlin.math.roundToInt

class HourlyForecastAdapter2(private val header: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view-type values only need to be distinct, because getItemViewType and
     * onCreateViewHolder both switch on these same constants.
     */
    private val TYPE_HEADER = 0
    private val TYPE_HOURLY_ITEM = 1
    private val TYPE_AD = 2
    private val TYPE_FOOT = 3
    private val TYPE_SECTION_TITLE = 4

    var listener: ((Int, HourlyForecastBean) -> Unit)? = null
    private var recyclerView: RecyclerView? = null

    /**
     * This is read once when the adapter is built, so a later change in whether the detail screen
     * is open does not change the arrows.
     */
    val isShowArrow = !MTHourlyDetailActivity.isOpen()

    var data: List<HourlyForecastBean>? = null
        set(value) {
            // Regrouping waits for locationBean because the date titles are computed in the
            // location's time zone.
            field = value
            if (locationBean != null) {
                groupByDate()
            }
        }
    var items: List<Any>? = null
        set(value) {
            field = value
            // Every assignment rebinds the whole list; no diffing is done.
            notifyDataSetChanged()
        }
    var locationBean: LocationBean? = null
        set(value) {
            field = value
            if (data != null) {
                groupByDate()
            }
        }

    // Builds the item list, inserting a date title before the first hour of each day
    private fun groupByDate() {
        val data = this.data ?: return
        val locationBean = this.locationBean ?: return
        // Hours at 22:00 and 23:00 on day A and 00:00 on day B become [A, 22:00, 23:00, B, 00:00].
        // The day boundary follows the location's time zone, and days are compared by their
        // formatted strings.
        var lastDate: String? = null
        val newList = mutableListOf<Any>()
        for (datum in data) {
            val date = TimeUtils.formatDate(
                datum.epochDateMillies, locationBean.timeZone?.timeZone
            )
            if (lastDate != date) {
                lastDate = date
                newList.add(lastDate)
                newList.add(datum)
            } else {
                newList.add(datum)
            }
        }
        items = newList
    }

    override fun getItemViewType(position: Int): Int {
        // With five items, itemCount is 8: position 0 is the header, 1 is the ad, 7 is the footer,
        // and positions 2 to 6 read items[0] to items[4].
        return when (position) {
            0 -> TYPE_HEADER
            1 -> TYPE_AD
            itemCount - 1 -> TYPE_FOOT
            else -> if (items!![position - 2] is HourlyForecastBean) TYPE_HOURLY_ITEM else TYPE_SECTION_TITLE
        }
    }

    override fun getItemCount(): Int {
        // A null or empty list gives 0, so the header, ad and footer are also hidden; otherwise
        // three fixed rows are added.
        return if (items.isNullOrEmpty()) 0 else items!!.size + 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                // The same header view is wrapped every time, so it can sit in only one holder.
                BaseViewHolder(header)
            }

            TYPE_SECTION_TITLE -> {
                BaseViewHolder(parent.inflate(R.layout.item_hourly_forecast_title))
            }

            TYPE_HOURLY_ITEM -> {
                BaseViewHolder(parent.inflate(R.layout.item_hourly_forecast))
            }

            TYPE_FOOT -> {
                val view = parent.inflate(R.layout.footer_hourly_weather)
                BaseViewHolder(view)
            }

            else -> HourlyAdViewHolder(parent.inflate(R.layout.item_ad_main_hourly))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This reference is kept so refreshAdHolder can look up the holder at position 1.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this@HourlyForecastAdapter2.recyclerView = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val itemView = holder.itemView
        when (getItemViewType(i)) {
            TYPE_HEADER -> {}
            TYPE_AD -> {
                // Non-VIP binding does nothing here; the ad itself is loaded through
                // refreshAdHolder.
                if (VipState.isVip) {
                    (holder as? HourlyAdViewHolder)?.hideAd()
                }
            }
            TYPE_FOOT -> {
                val btnTxt = itemView.findViewById<MaterialButton>(AccurateR.id.btn)
                // The activity starts inside the interstitial's callback, and locationBean is read
                // at that moment, so it must be set by then.
                btnTxt.setOnClickListener { view ->
                    AdConfigurator.showInterstitial(itemView.context) {
                        MTHourlyForecastActivity.start(
                            itemView.context, locationBean!!
                        )
                    }
                }
            }

            TYPE_SECTION_TITLE -> {
                val item = items!![i - 2] as String
                itemView.findViewById<TextView>(AccurateR.id.tvTitle).text = item
            }

            TYPE_HOURLY_ITEM -> {
                val item = items!![i - 2] as HourlyForecastBean
                val tvTime = itemView.findViewById<AppCompatTextView>(AccurateR.id.tv_time)
                val date = item.epochDateMillies
                // This holds a pattern, not a flag: 12-hour mode shows only the hour with am/pm,
                // and 24-hour mode shows hours and minutes.
                val is12Hour = if (TimeUtils.is12HourFormat()) "hh a" else "HH:mm"
                tvTime.text = TimeUtils.format(
                    date, is12Hour, locationBean?.timeZone?.timeZone
                )
                val ivIcon = itemView.findViewById<ImageView>(AccurateR.id.iv_icon)
                ivIcon.setImageResource(WeatherIcons.getWeatherIconRes(item.weatherIcon, item.isDaylight))
                val tvDegree = itemView.findViewById<TextView>(AccurateR.id.tv_degree)
                // temperature unit 1 = Fahrenheit
                tvDegree.text = String.format(
                    Locale.getDefault(),
                    "%d°",
                    (if (AppSettings.tempUnitType == 1) item.tempF else item.tempC).roundToInt()
                )
                val tvTotalLiquid = itemView.findViewById<TextView>(AccurateR.id.tv_total_liquid)
                tvTotalLiquid.text = formatTotalLiquid(item)
                val tvWind = itemView.findViewById<TextView>(AccurateR.id.tv_wind)
                // Speed shown with one decimal in the unit chosen in settings.
                tvWind.text = String.format(
                    Locale.getDefault(), "%.1f", getWindSpeed(AppSettings.windUnitType, item.wind)
                )
                // Auto-size is switched off and the size reset to 16dip before new text is set, so
                // a recycled row does not keep a size that was shrunk for earlier text.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(
                    itemView.findViewById<AppCompatTextView>(
                        AccurateR.id.tv_desc
                    ), TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                )
                itemView.findViewById<AppCompatTextView>(AccurateR.id.tv_desc)
                    .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                itemView.findViewById<AppCompatTextView>(AccurateR.id.tv_desc).text = item.iconPhrase
                // Uniform auto-size is turned back on in a posted task, after the new text has
                // been laid out.
                itemView.findViewById<AppCompatTextView>(AccurateR.id.tv_desc)
                    .post(wrapSafely {
                        configureAutoSize(itemView)
                    })
                val ivArrow = itemView.findViewById<ImageView>(AccurateR.id.img_arrow)
                ivArrow.visibility = if (!isShowArrow) View.GONE else View.VISIBLE
                // The listener is replaced on every bind so it captures the bean now shown in this
                // row.
                itemView.setOnClickListener { view -> this.onItemClick(this, item, view) }
            }
        }
    }

    private fun configureAutoSize(view: View) {
        // Text may shrink from 16dip down to 12dip in steps of 1dip.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.findViewById<AppCompatTextView>(AccurateR.id.tv_desc), 12, 16, 1, TypedValue.COMPLEX_UNIT_DIP
        )
    }

    fun refreshAdHolder() {
        // Position 1 is always the ad slot; the holder is null when the adapter is detached or
        // that row is not laid out.
        val holder = recyclerView?.findViewHolderForAdapterPosition(1)
        (holder as? HourlyAdViewHolder)?.loadAd()
    }

    fun refreshAd() {
        // Rebinding position 1 runs the VIP check again, so the ad can be hidden after the VIP
        // state changes.
        notifyItemChanged(1)
    }

    // Source unit: 3 = mm, 4 = cm, otherwise inches.
    // Precipitation setting: 0 = cm, 1 = mm, otherwise inches.
    private fun formatTotalLiquid(hourlyForecastBean: HourlyForecastBean): String {
        val totalLiquid = hourlyForecastBean.totalLiquid
        if (totalLiquid == null) {
            // A missing value is shown as zero with one decimal.
            return "%.1f".format(0f)
        }
        when (totalLiquid.unitType) {
            3 -> {
                return when (AppSettings.precipitationType) {
                    0 -> String.format(
                        Locale.getDefault(), "%1$.2f", Units.mm2cm(totalLiquid.value.toFloat())
                    )

                    // When the source unit matches the setting, the raw string is returned as is,
                    // so its decimals follow the source. Converting 5 mm to cm instead goes
                    // through mm2cm and shows two decimals.
                    1 -> totalLiquid.value

                    else -> String.format(
                        Locale.getDefault(), "%1$.2f", Units.mm2in(totalLiquid.value.toFloat())
                    )
                }
            }

            4 -> {
                return when (AppSettings.precipitationType) {
                    0 -> totalLiquid.value

                    // Conversions to millimetres show one decimal; all other conversions show two.
                    1 -> String.format(
                        Locale.getDefault(), "%1$.1f", Units.cm2mm(totalLiquid.value.toFloat())
                    )

                    else -> String.format(
                        Locale.getDefault(), "%1$.2f", Units.cm2in(totalLiquid.value.toFloat())
                    )
                }
            }

            else -> {
                return when (AppSettings.precipitationType) {
                    0 -> String.format(
                        Locale.getDefault(), "%1$.2f", Units.in2cm(totalLiquid.value.toFloat())
                    )

                    1 -> String.format(
                        Locale.getDefault(), "%1$.1f", Units.in2mm(totalLiquid.value.toFloat())
                    )

                    else -> totalLiquid.value
                }
            }
        }
    }

    // Wind unit: 0 = km/h, 1 = mph, 3 = knots, otherwise m/s
    fun getWindSpeed(unitType: Int, windUnitsBean: WindUnitsBean): Float {
        return when (unitType) {
            0 -> windUnitsBean.speedByKmh
            1 -> windUnitsBean.speedByMph
            3 -> windUnitsBean.speedByKt
            else -> windUnitsBean.speedByMs
        }
    }

    private fun onItemClick(adapter: HourlyForecastAdapter2, hourlyForecastBean: HourlyForecastBean, view: View) {
        // The index is looked up in data, not items, so title rows do not shift it. indexOf
        // returns the first equal element, and data must be non-null when the row is clicked.
        adapter.listener?.invoke(
            adapter.data!!.indexOf(hourlyForecastBean), hourlyForecastBean
        )
    }
}
