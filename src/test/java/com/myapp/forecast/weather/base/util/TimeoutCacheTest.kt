/*
 * Steps a TimeoutCache with a 10-minute window through a null key, first and repeat keys, the
 * window's edge and an explicit removal, moving time with Robolectric's system clock.
 */
package com.myapp.forecast.weather.base.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The refresh gate the repositories rest on: one pass per key and window. */
@RunWith(RobolectricTestRunner::class)
class TimeoutCacheTest {
    @Test
    fun keyPassesOncePerWindowAndAgainAfterIt() {
        val cache = TimeoutCache<String>(10, TimeUnit.MINUTES)
        // A null key never passes.
        assertFalse(cache.tryAcquire(null))
        assertTrue(cache.tryAcquire("a"))
        assertFalse(cache.tryAcquire("a"))
        assertTrue(cache.tryAcquire("b"))
        // Exactly 10 minutes after "a" passed, it is still blocked; one more millisecond lets it
        // through, so the window includes its end.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10))
        assertFalse(cache.tryAcquire("a"))
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        assertTrue(cache.tryAcquire("a"))
        // remove reopens "b" before its window ends.
        cache.remove("b")
        assertTrue(cache.tryAcquire("b"))
    }
}
