/*
 * Tracks each gesture from its down event. Once the finger has moved past the touch slop, and more
 * sideways than up or down, it stops intercepting for the rest of that gesture. Otherwise the base
 * class decides.
 */
package com.myapp.forecast.weather.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * A pull-to-refresh layout that leaves horizontal drags to its child, so a pager inside it can be
 * swiped sideways without starting a refresh.
 */
class MTOnlyVerticalSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    /**
     * Distance in pixels a finger must travel before it counts as a drag, taken from the platform
     * configuration.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    /**
     * Latched for the current gesture and reset on down, up and cancel.
     */
    private var horizontalDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                horizontalDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (horizontalDrag) {
                    return false
                }
                val dx = abs(ev.x - startX)
                val dy = abs(ev.y - startY)
                // Example with a slop of 16: 30 px across and 10 down marks a sideways drag, while
                // 10 across never does.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> horizontalDrag = false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
