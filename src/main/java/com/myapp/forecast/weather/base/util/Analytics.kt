/*
 * Each event is formatted as one line, kept in a bounded deque under that deque's own lock, and
 * written to logcat. events returns a copy, so readers never hold the live deque.
 */
package com.myapp.forecast.weather.base.util

import android.content.Context
import android.util.Log

/**
 * The app's own event log: each event goes to logcat and to a short in-memory list of the latest
 * events. No outside analytics service is used.
 */
object Analytics {
    private const val TAG = "Analytics"
    private const val MAX_EVENTS = 100

    private val recent = ArrayDeque<String>()

    /** The latest events, oldest first, as "event" or "event/action/label". */
    val events: List<String>
        get() = synchronized(recent) { recent.toList() }

    fun init(context: Context) {
        logEvent("app_start", context.packageName, null)
    }

    @JvmStatic
    @JvmOverloads
    fun logEvent(event: String, action: String? = null, label: String? = null) {
        // A line is the bare event only when both parts are null. Otherwise both are printed, with
        // null shown as text, e.g. ("a", "b", null) gives "a/b/null".
        val line = if (action == null && label == null) event else "$event/$action/$label"
        synchronized(recent) {
            // At 100 entries the oldest one is dropped before the new one is added, so the deque
            // never holds more than 100.
            if (recent.size == MAX_EVENTS) recent.removeFirst()
            recent.addLast(line)
        }
        Log.i(TAG, line)
    }
}
