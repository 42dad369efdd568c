/*
 * Shows a radio-style list for picking one location, with the LocationBean entry first and then
 * any given cities, all wrapped as MTWrapCityBean and submitted once at construction. Binding
 * writes each row's name and picks the checked or unchecked icon by comparing the row with
 * AppSettings.selectedLocalKey. A row tap forwards that row's locationKey to listener. The host
 * has to redraw the rows itself after changing the stored key.
 */
package com.myapp.forecast.weather.ui.setting

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.myapp.forecast.weather.R as AccurateR
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.model.MTWrapCityBean
import com.myapp.forecast.weather.base.util.HourlyDiffCallback
import com.myapp.forecast.weather.extension.inflate
import com.myapp.weather.api.locations.CityBean
import com.myapp.weather.api.locations.LocationBean
import app.settings.AppSettings

class CitySelectAdapter(
    locationBean: LocationBean,
    citys: List<CityBean>?
) : ListAdapter<MTWrapCityBean, CitySelectAdapter.CityViewHolder>(HourlyDiffCallback()) {

    /**
     * Gets the tapped row's locationKey, which may be null. Taps are ignored while this is null.
     */
    var listener: ((String?) -> Unit)? = null

    init {
        // A null citys list leaves just the single LocationBean entry.
        val cityBeans = mutableListOf<MTWrapCityBean>().apply {
            add(MTWrapCityBean(locationBean))
            citys?.let { citys->
                addAll(citys.map { MTWrapCityBean(it) })
            }
        }
        submitList(cityBeans)
    }

    private fun notifyItemClick(adapter: CitySelectAdapter, city: MTWrapCityBean, view: View?) {
        if (adapter.listener != null) {
            adapter.listener!!(city.locationKey)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val view = parent.inflate(R.layout.item_select_city)

        return CityViewHolder(view)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val city: MTWrapCityBean = getItem(position)
        val root = holder.itemView
        // Only type 0 rows fall back to the my_location string when cityName is null; other rows
        // show cityName as is.
        if (city.type == 0) {
            root.findViewById<TextView>(AccurateR.id.itemCityName).text =
                city.cityName ?: holder.itemView.context.getString(R.string.my_location)
        } else {
            root.findViewById<TextView>(AccurateR.id.itemCityName).text = city.cityName
        }

        // The own location is selected while no city key is stored
        if ((AppSettings.selectedLocalKey.isNullOrEmpty() && city.type == 0)
            || (city.locationKey == (AppSettings.selectedLocalKey) && city.type == 1)
        ) {
            // Example: with an empty stored key only type 0 rows are checked; with key K only type
            // 1 rows whose locationKey equals K are.
            root.findViewById<ImageView>(AccurateR.id.itemButton)
                .setImageResource(R.drawable.ic_radio_button_checked)
        } else {
            root.findViewById<ImageView>(AccurateR.id.itemButton)
                .setImageResource(R.drawable.ic_radio_button_unchecked)
        }
        // The listener is read at tap time, so one set after binding still receives taps.
        root.setOnClickListener { notifyItemClick(this, city, it) }
    }

    class CityViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
