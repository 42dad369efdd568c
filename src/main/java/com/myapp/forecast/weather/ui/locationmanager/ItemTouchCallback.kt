/*
 * Bridges ItemTouchHelper to an ItemTouchAdapter. The adapter's drag switch is read on every
 * movement query, so toggling it takes effect on the next gesture.
 */
package com.myapp.forecast.weather.ui.locationmanager

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets rows be long-pressed and dragged up or down while the adapter has dragging on; each move and
 * the start and end of a drag are passed on to the adapter.
 */
class ItemTouchCallback(private val adapter: ItemTouchAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Swipe flags are always 0, so a swipe gesture never reaches onSwiped. With drag off, both
        // flags are 0 and the row cannot move at all.
        val dragFlags = if (adapter.isEnableDrag()) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        return makeMovementFlags(dragFlags, 0)
    }

    override fun isLongPressDragEnabled(): Boolean = adapter.isEnableDrag()

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true tells the helper the move was applied, so the adapter must reorder its
        // data inside onItemMove.
        adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        adapter.onSelectedChanged(viewHolder, actionState)
    }
}
