/*
 * Rate-limits work per key: tryAcquire succeeds on a key's first call and afterwards only once
 * more than the timeout has elapsed since its last success, on the uptime clock; remove resets a
 * key.
 */
package com.myapp.forecast.weather.base.util

import android.os.SystemClock
import androidx.collection.ArrayMap
import java.util.concurrent.TimeUnit

class TimeoutCache<KEY>(duration: Long, timeUnit: TimeUnit) {
    private val timeout = timeUnit.toMillis(duration)
    private val timestamps: ArrayMap<KEY, Long> = ArrayMap<KEY, Long>()

    @Synchronized
    fun remove(key: KEY) {
        timestamps.remove(key)
    }

    @Synchronized
    fun tryAcquire(key: KEY?): Boolean {
        if (key == null) {
            return false
        }
        val prev = timestamps[key]
        val now = uptimeMillis()
        if (prev == null) {
            timestamps[key] = now
            return true
        }
        // The comparison is strict: with a 1000 ms timeout, a success at 5000 allows the next one
        // at 6001, not 6000.
        if (now - prev > timeout) {
            timestamps[key] = now
            return true
        }
        return false
    }

    private fun uptimeMillis(): Long {
        return SystemClock.uptimeMillis()
    }
}
