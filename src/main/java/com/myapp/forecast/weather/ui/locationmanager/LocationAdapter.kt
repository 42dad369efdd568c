/*
 * Renders the managed cities as RecyclerView rows and switches them between a delete mode and a
 * drag-to-reorder mode. The owner assigns data and the two listeners. A row tap goes to
 * itemClickedListenr, and the icon tap reaches deleteItemListener only while drag mode is off.
 * Drag callbacks swap entries in the adapter's own copy of the list and dim the row being held,
 * and changing selectedKey, data or the drag flag rebinds every row.
 */
package com.myapp.forecast.weather.ui.locationmanager

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.myapp.forecast.weather.R.id as ViewIds
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.ContextUtils
import com.myapp.forecast.weather.extension.inflate
import com.myapp.forecast.weather.ui.base.BaseViewHolder
import com.myapp.weather.api.locations.CityBean
import java.util.Collections
import java.util.Locale

class LocationAdapter :
    RecyclerView.Adapter<BaseViewHolder>(),
    ItemTouchAdapter {

    /**
     * Remembered so that the null callback at the end of a gesture can restore the opacity of the
     * row that was dimmed.
     */
    private var selectedViewHolder: RecyclerView.ViewHolder? = null

    private var enableDrag: Boolean = false

    var selectedKey: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var data: List<CityBean>? = emptyList()
        set(value) {
            if (!ContextUtils.isSameList(field, value)) {
                // A mutable copy is kept, so onItemMove can swap entries without touching the
                // caller's list; a null value leaves the adapter with zero items.
                field = value?.let { list: List<CityBean> ->
                    list.toMutableList()
                }
                notifyDataSetChanged()
            }
        }

    var itemClickedListenr: ((CityBean) -> Unit)? = null
    var deleteItemListener: ((CityBean) -> Unit)? = null

    companion object {
        private fun onDeleteClicked(adapter: LocationAdapter, item: CityBean, view: View) {
            // Deletion is ignored in drag mode, where the same icon shows the yidong image and is
            // made unclickable.
            if (!adapter.isEnableDrag()) {
                adapter.deleteItemListener?.invoke(item)
            }
        }

        private fun onItemClicked(adapter: LocationAdapter, item: CityBean, view: View) {
            adapter.itemClickedListenr?.invoke(item)
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        data?.let {
            // Moving from 2 to 3 swaps exactly those two entries and animates only that pair
            // instead of rebinding the whole list.
            Collections.swap(it, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    override fun onItemDismiss(position: Int) {
    }

    override fun setEnableDrag(enable: Boolean) {
        enableDrag = enable
        notifyDataSetChanged()
    }

    override fun isEnableDrag(): Boolean {
        return enableDrag
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // A null holder ends the gesture and puts the previously dimmed row back to full opacity,
        // while a non-null holder is dimmed to 0.8.
        if (viewHolder == null) {
            selectedViewHolder?.let { it.itemView.findViewById<LinearLayout>(ViewIds.sa).alpha = 1.0f }
        } else {
            viewHolder.itemView.findViewById<LinearLayout>(ViewIds.sa).alpha = 0.8f
        }
        selectedViewHolder = viewHolder
    }

    fun hasKey(key: String?): Boolean {
        // A null key matches any entry whose key is also null; an empty or null list gives false.
        return data?.firstOrNull { it.key == key } != null
    }


    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflate(R.layout.item_location_info))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = data!![position]
        val view = holder.itemView
        view.findViewById<TextView>(ViewIds.ie).text = data.localizedName
        // Joins the administrative name and the country id with a comma, so "Ontario" and "CA"
        // give "Ontario, CA".
        view.findViewById<TextView>(ViewIds.pd).text =
            String.format(Locale.getDefault(), "%s, %s", data.administrativeName, data.country?.id)
        view.findViewById<ImageView>(ViewIds.a2)
            .setImageResource(if (isEnableDrag()) R.drawable.yidong else R.drawable.ic_close_white)
        view.findViewById<ImageView>(ViewIds.a2).isClickable = !isEnableDrag()
        view.findViewById<ImageView>(ViewIds.a2).setOnClickListener { view ->
            onDeleteClicked(this, data, view)
        }
        view.setOnClickListener { view ->
            onItemClicked(this, data, view)
        }
    }
}
