/*
 * Tracks, per key, the uptime at which an action last happened and answers whether the configured
 * timeout has passed since then. record or update stamp a key with the current uptime, shouldFetch
 * or should compare against that stamp, and reset or clear forget keys so they pass again.
 */
package com.myapp.ads.util

import android.os.SystemClock
import androidx.collection.ArrayMap
import java.util.concurrent.TimeUnit

class RateLimiter<KEY>(duration: Long, timeUnit: TimeUnit) : Cloneable {
    private val timestamps: ArrayMap<KEY, Long> = ArrayMap()

    /**
     * Kept in milliseconds, e.g. duration 5 with TimeUnit.SECONDS gives 5000.
     */
    var timeout: Long = timeUnit.toMillis(duration)
        private set
    /**
     * 清空所有的时间点
     */
    @Synchronized
    fun clear() {
        timestamps.clear()
    }

    /**
     * 将时间节点假设为当前，要求下一次更改
     * 需要参数校验
     *
     * @param key
     */
    @Synchronized
    fun record(key: KEY?) {
        // Null keys are ignored rather than stored.
        if (key == null) {
            return
        }
        timestamps.put(key, now())
    }

    /**
     * 清除限制，删除记录
     *
     * @param key
     */
    @Synchronized
    fun reset(key: KEY) {
        timestamps.remove(key)
    }

    /**
     * 判断，两次更新和上一次更新时差是否超过设定的时差
     * 当前的关键字不存在，则返回true
     *
     * @param key
     * @return true: 需要更新，false：无需更新
     */
    fun should(key: KEY?): Boolean {
        val lastFetched = timestamps[key]
        val now = now()
        if (lastFetched == null) {
            return true
        }
        return now - lastFetched > timeout
    }

    @Synchronized
    fun shouldFetch(key: KEY?): Boolean {
        // A null key never passes here, unlike should, which looks it up and returns true when
        // nothing is stored.
        if (key == null) {
            return false
        }
        val lastFetched = timestamps[key]
        val now = now()
        if (lastFetched == null) {
            return true
        }
        // Strictly greater: with timeout 5000 and a stamp at 1000, uptime 6000 still returns false
        // and 6001 returns true.
        return now - lastFetched > timeout
    }

    /**
     * 更新更新的值
     *
     * @param key
     */
    fun update(key: KEY?) {
        val nowT = now()
        timestamps.put(key, nowT)
    }

    public override fun clone(): RateLimiter<KEY> {
        // Only the timeout is carried over; the copy starts with no recorded timestamps.
        return RateLimiter(timeout, TimeUnit.MILLISECONDS)
    }

    /**
     * Measured on the uptime clock, so wall-clock changes do not shift intervals.
     */
    private fun now(): Long {
        return SystemClock.uptimeMillis() //不包括深度休眠的时间
    }

    /**
     * 更新频率
     *
     * @param other
     * @return
     */
    fun merge(other: RateLimiter<KEY>): RateLimiter<KEY> {
        // Only the other limiter's timeout is adopted; this instance keeps its own timestamps and
        // is returned.
        this.timeout = other.timeout
        return this
    }
}
