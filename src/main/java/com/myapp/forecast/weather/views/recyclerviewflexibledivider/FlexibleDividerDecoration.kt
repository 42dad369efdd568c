/*
 * getItemOffsets reserves space for each divider and onDraw paints into that space, both by the
 * same rule: a line under every row except the last unless asked, and above the first only if
 * asked. The dp sizes are converted to pixels once, at construction.
 */
package com.myapp.forecast.weather.views.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of [dividerHeightDp] under each row of a vertical list, inset by [marginDp] on both
 * sides; the line above the first row and under the last row are drawn only when asked.
 */
class FlexibleDividerDecoration(
    context: Context,
    dividerHeightDp: Int,
    marginDp: Int,
    private val showFirstDivider: Boolean,
    private val showLastDivider: Boolean,
    @ColorInt color: Int
) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    /**
     * At least 1 px: 1 dp at density 0.75 gives 0.75, truncated to 0, then raised to 1; 0 dp also
     * gives 1.
     */
    private val dividerHeight = (dividerHeightDp * density).toInt().coerceAtLeast(1)
    private val margin = (marginDp * density).toInt()
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // The last row is judged by the state's item count, not by how many views are on screen.
        val last = position == state.itemCount - 1
        outRect.set(0, if (position == 0 && showFirstDivider) dividerHeight else 0, 0,
            if (!last || showLastDivider) dividerHeight else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + margin
        val right = parent.width - parent.paddingRight - margin
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) {
                continue
            }
            if (position == 0 && showFirstDivider) {
                // Painted into the top offset that getItemOffsets reserved for the first row.
                val top = child.top - dividerHeight
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), child.top.toFloat(), paint)
            }
            // Same rule as the bottom offset, so a line is painted only where space was reserved
            // for it.
            if (position < state.itemCount - 1 || showLastDivider) {
                c.drawRect(left.toFloat(), child.bottom.toFloat(), right.toFloat(), (child.bottom + dividerHeight).toFloat(), paint)
            }
        }
    }
}
