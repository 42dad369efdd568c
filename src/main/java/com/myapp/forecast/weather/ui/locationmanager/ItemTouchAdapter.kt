/*
 * Contract between the touch callback and a list adapter: the callback reports moves, swipes and
 * selection changes by adapter position, and asks whether dragging is allowed right now.
 */
package com.myapp.forecast.weather.ui.locationmanager

import androidx.recyclerview.widget.RecyclerView

/**
 * A list that rows can be dragged (and swiped) in, driven by [ItemTouchCallback].
 */
interface ItemTouchAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)

    fun onItemDismiss(position: Int)

    fun setEnableDrag(enable: Boolean)

    fun isEnableDrag(): Boolean

    /** A null holder means the drag or swipe has ended. */
    fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int)
}
