/*
 * Defines a FlexibleAdapter section header that shows a title and owns a lazily created list of
 * HourlyForecastItem children. Both add paths give the new child the header's current listener,
 * and removal by index clears it. Setting the listener passes it to all current children, so the
 * children keep following the header's listener. The header always reports itself expanded at
 * level 0 and ignores setExpanded. It spans a full grid row and cannot be dragged, selected or
 * swiped.
 */
package com.myapp.forecast.weather.ui.hourlyforecast

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.ExpandableViewHolder
import com.myapp.forecast.weather.R
import android.widget.TextView

/**
 * Section header item that shows a title and holds the [HourlyForecastItem]s of its section.
 */
class CleanHeaderItem(id: String) :
    BaseForecastItem<CleanHeaderItem.CleanHeaderViewHolder>(id),
    IExpandable<CleanHeaderItem.CleanHeaderViewHolder, HourlyForecastItem>,
    IHeader<CleanHeaderItem.CleanHeaderViewHolder> {
    /**
     * Stays null until the first add. Every method here checks for null, and in that state
     * getSubItems returns null rather than an empty list.
     */
    private var mSubItems: MutableList<HourlyForecastItem>? = null

    /**
     * Listener for this header; setting it also passes it on to every current sub item.
     */
    var listener: HourlyForecastItemListener? = null
        set(value) {
            field = value
            //Also Notify children about listener
            if (mSubItems != null)
                for (hourlyForecastItem in mSubItems!!) {

                    hourlyForecastItem.setListener(value)
                }
        }

    fun addSubItem(subItem: HourlyForecastItem) {
        if (mSubItems == null) {
            mSubItems = ArrayList()
        }
        mSubItems!!.add(subItem)
        //Also Notify child about listener
        subItem.setListener(listener)
    }

    /**
     * A negative index, or one at or past the end, appends instead of failing. For example, with 3
     * children, position 3 or 7 appends a fourth child, while position 1 inserts before the
     * current second child.
     */
    fun addSubItemAt(position: Int, subItem: HourlyForecastItem) {
        if (mSubItems == null || position < 0) {
            addSubItem(subItem)
        } else if (position < mSubItems!!.size) {
            mSubItems!!.add(position, subItem)
        } else {
            addSubItem(subItem)
        }
        //Also Notify child about listener
        subItem.setListener(listener)
    }

    /**
     * Returns false and changes nothing when the list is null or the index is out of range.
     * Otherwise it detaches the listener from the removed child.
     */
    fun removeSubItemAt(position: Int): Boolean {
        if (mSubItems != null && position >= 0 && position < mSubItems!!.size) {
            mSubItems!!.removeAt(position)
                .setListener(null)
            //Ok, return true
            return true
        }
        return false
    }

    fun hasSubItems(): Boolean {
        return mSubItems?.isNotEmpty() ?: false
    }

    override fun getSubItems(): List<HourlyForecastItem>? {
        return mSubItems
    }

    /**
     * Removes by equality, not by index, and leaves the removed child's listener in place. A null
     * argument matches nothing, because the add methods only take non-null children.
     */
    fun removeSubItem(item: HourlyForecastItem?): Boolean {
        return if (mSubItems == null) {
            false
        } else (mSubItems as MutableCollection<HourlyForecastItem?>).remove(item)
    }

    override fun getLayoutRes(): Int {
        return R.layout.section_hourly_forecast
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): CleanHeaderViewHolder {
        return CleanHeaderViewHolder(view,adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: CleanHeaderViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {

        holder.itemView.findViewById<TextView>(R.id.tv_name).text = getTitle()

    }

    override fun toString(): String {
        return "CleanHeaderItem[" + super.toString() + "//SubItems" + mSubItems + "]"
    }

    class CleanHeaderViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) :
        ExpandableViewHolder(view, adapter, true) {

        /**
         * Returns false, false, true for the expand-on-click, collapse-on-click and collapse-on-long-click
         * flags of the ExpandableViewHolder.
         */
        override fun isViewExpandableOnClick(): Boolean {
            return false
        }

        override fun isViewCollapsibleOnClick(): Boolean {
            return false
        }

        override fun isViewCollapsibleOnLongClick(): Boolean {
            return true
        }
    }

    /**
     * Returning the whole span count makes the header take a full row in a grid layout.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }

    override fun isExpanded(): Boolean {
        return true
    }

    // The expansion state is fixed, see isExpanded()
    override fun setExpanded(expanded: Boolean) {}

    override fun getExpansionLevel(): Int {
        return 0
    }

    init {
        setId(id)
        setDraggable(false)
        setSelectable(false)
        // This call reaches the empty override, so it changes no state, and isExpanded still
        // returns true.
        setExpanded(false)
        setSwipeable(false)
    }


}
