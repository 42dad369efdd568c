/*
 * Shows a list of DetailRow entries, each as a name, a value and an optional unit, in rows
 * inflated from one layout. Assigning data passes the list to ListAdapter.submitList, which
 * compares it with the previous list through the diff callback before the rows are bound.
 */
package com.myapp.forecast.weather.ui.hourly

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.extension.inflate
import com.myapp.forecast.weather.ui.base.BaseViewHolder
import android.widget.TextView

class HourlyForecastAdapter :
    ListAdapter<DetailRow, BaseViewHolder>(com.myapp.forecast.weather.base.util.HourlyDiffCallback()) {

    var data: List<DetailRow>? = emptyList()
        set(value) {
            field = value
            submitList(value)
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tv_value).text = item.value

        val tvUnit = holder.itemView.findViewById<TextView>(R.id.tv_unit)
        // Rows are reused, so both branches set the visibility. A null or empty unit hides the
        // view, and a row recycled from an item with a unit does not keep showing it.
        if (item.unit.isNullOrEmpty()) {
            tvUnit.visibility = View.GONE
        } else {
            tvUnit.visibility = View.VISIBLE
            tvUnit.text = item.unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflate(R.layout.item_houly_detail))
    }
}
