/*
 * Extensions for views and view holders.
 */
package com.myapp.forecast.weather.base.util

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The context of the holder's item view. */
val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

private const val DEBOUNCE_MILLIS = 500L

/** Runs `block` on a click, dropping repeat taps that come within 500 ms of the last one. */
fun View.setDebouncedClickListener(block: () -> Unit) {
    // lastClick belongs to this one listener, so each view debounces on its own, and the starting
    // value of 0 lets the first tap through.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime ignores changes to the wall clock. With taps at 1000 and 1300 ms the
        // second is dropped, while a tap at 1500 ms runs.
        if (now - lastClick >= DEBOUNCE_MILLIS) {
            lastClick = now
            block()
        }
    }
}
