/*
 * Shows a daily forecast list in a RecyclerView. Position 0 is the supplied header view and
 * position 1 is an ad slot. Each forecast day gets one row after that, and a footer with a button
 * comes last. Setting data, or setting a non-null location, rebinds the whole list, and rows
 * format dates in that location's time zone. A row tap passes the index into data to the listener,
 * while the footer shows an interstitial before opening the full forecast screen.
 */
package com.myapp.forecast.weather.ui.home.daily

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettings
import app.settings.VipState
import com.google.android.material.button.MaterialButton
import com.myapp.forecast.weather.R.id as ViewIds
import com.myapp.forecast.weather.AdConfigurator
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.forecast.weather.extension.inflate
import com.myapp.forecast.weather.extension.wrapSafely
import com.myapp.forecast.weather.ui.base.BaseViewHolder
import com.myapp.forecast.weather.ui.daily.MTDailyForecastActivity
import com.myapp.forecast.weather.ui.dailydetail.MTDailyDetailActivity
import com.myapp.weather.api.forecast.DailyForecastItemBean
import com.myapp.weather.api.locations.LocationBean
import java.util.Locale
import java.util.TimeZone

/**
 * The same headerView instance is wrapped each time a header holder is created.
 */
class DailyForecastAdapter2(val headerView: View) : RecyclerView.Adapter<BaseViewHolder>() {

    private val typeHeader = 0
    private val typeDailyItem = 1 //每个daily条目
    private val typeAd = 2
    private val typeFoot = 3

    private var recyclerView: RecyclerView? = null

    /**
     * This is read once when the adapter is built, so a later change in the detail screen's state
     * does not affect existing rows.
     */
    val isShowArrow: Boolean = !MTDailyDetailActivity.isOpen()

    var location: LocationBean? = null
        set(value) {
            field = value
            if (value != null) {
                notifyDataSetChanged()
            }
        }

    /**
     * This is null while location is null, and that null is passed on to TimeUtils for date and
     * time formatting.
     */
    val timeZone: TimeZone?
        get() = location?.timeZone?.timeZone


    var data: List<DailyForecastItemBean>? = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives the index into data, not the adapter position.
     */
    var listener: ((Int, DailyForecastItemBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        if (viewType == typeHeader) {
            return BaseViewHolder(headerView)
        } else if (viewType == typeAd) {
            return DailyAdViewHolder(parent.inflate(R.layout.item_ad_main_daily))
        } else if (viewType == typeDailyItem) {
            return BaseViewHolder(parent.inflate(R.layout.item_daily_forecast))
        } else {
            return BaseViewHolder(parent.inflate(R.layout.footer_daily_weather))
        }
    }


    /**
     * With 7 days the count is 10: position 0 is the header, 1 the ad, 2 to 8 the days and 9 the
     * footer; this is only reached when data is non-empty, so there are always at least 4
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return typeHeader
        } else if (position == 1) {
            return typeAd;
        } else if (position == this.getItemCount() - 1) {
            return typeFoot;
        }

        return typeDailyItem
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val itemView = holder.itemView
        val viewType = getItemViewType(position)

        if (viewType == typeAd) {
            // For VIP users the ad container is hidden; otherwise the holder is left as it is.
            if (VipState.isVip) {
                (holder as? DailyAdViewHolder)?.hideAdContainer()
            }

        } else if (viewType == typeDailyItem) {
            // Adapter position 2 maps to data[0], because the header and ad come first.
            val bean = data!![position - 2]
            itemView.findViewById<ImageView>(ViewIds.img_arrow).visibility = when (isShowArrow) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            itemView.findViewById<TextView>(ViewIds.tv_date).text =
                TimeUtils.formatDate(bean.epochDateMillis, timeZone)
            itemView.findViewById<TextView>(ViewIds.tv_time).text =
                TimeUtils.formatTime(bean.epochDateMillis, timeZone)
            // Resets the size to 16dip before the new text is set, so a size shrunk for an earlier
            // bound day does not carry over.
            itemView.findViewById<AppCompatTextView>(ViewIds.tv_desc)
                .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            itemView.findViewById<AppCompatTextView>(ViewIds.tv_desc).text = bean.dayDesc
            // Auto-size is set up in a posted runnable, after the view has had a chance to lay
            // out.
            itemView.findViewById<AppCompatTextView>(ViewIds.tv_desc).post(
                wrapSafely {
                    configureAutoSize(itemView)
                }
            )
            itemView.findViewById<ImageView>(ViewIds.img_weather)
                .setImageResource(WeatherIcons.getWeatherIconRes(bean.dayIcon, true))
            val temperature = itemView.findViewById<TextView>(ViewIds.tv_temp)
            // A tempUnitType of 0 selects the Celsius fields, and any other value selects
            // Fahrenheit.
            when (AppSettings.tempUnitType) {
                0 -> {
                    temperature.text =
                        String.format(Locale.getDefault(), "%d°/%d°", bean.tempMaxC, bean.tempMinC)
                }

                else -> {
                    temperature.text =
                        String.format(Locale.getDefault(), "%d°/%d°", bean.tempMaxF, bean.tempMinF)
                }
            }

            val precipitationText = itemView.findViewById<TextView>(ViewIds.tv_precipitation)
            // For example, a probability of 40 is shown as "40%".
            precipitationText.text =
                String.format(Locale.getDefault(), "%d%%", bean.precipitationProbability)

            itemView.setOnClickListener {
                // The position is captured at bind time and is turned into a data index in
                // onItemClicked.
                onItemClicked(position, bean, it)
            }
        } else if (viewType == typeFoot) {
            holder.itemView.findViewById<MaterialButton>(ViewIds.btn_more).setOnClickListener {
                onFooterClicked(itemView, holder, it)
            }
        }
    }

    private fun configureAutoSize(itemView: View) {
        // Lets the description shrink from 16 down to 12dip in 1dip steps to fit its bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            itemView.findViewById<AppCompatTextView>(ViewIds.tv_desc),
            12,
            16,
            1,
            TypedValue.COMPLEX_UNIT_DIP
        )
    }

    private fun onFooterClicked(
        itemView: View,
        holder: BaseViewHolder,
        view: View
    ) {
        // Without a location the footer click does nothing, and the activity only starts from the
        // interstitial callback.
        location?.let { value ->
            AdConfigurator.showInterstitial(itemView.context) {
                MTDailyForecastActivity.start(
                    holder.itemView.context,
                    value
                )
            }
        }
    }


    private fun onItemClicked(position: Int, item: DailyForecastItemBean, view: View) {
        listener?.invoke(position - 2, item)
    }


    override fun getItemCount(): Int {

        return data?.let {
            if (it.isNotEmpty()) {
                // The extra 3 rows are the header, the ad and the footer.
                it.size + 3
            } else {
                0
            }
        } ?: 0
    }

    fun refreshHeader() {
        notifyItemChanged(1)
    }


    fun refreshAd() {
        // This is null when the adapter is detached or position 1 has no bound holder, and then no
        // ad loads.
        val holder1 = recyclerView?.findViewHolderForAdapterPosition(1)
        (holder1 as? DailyAdViewHolder)?.loadAd()
    }


}
