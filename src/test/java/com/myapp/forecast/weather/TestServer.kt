/*
 * Shares one weather server stub across the test JVM and provides a polling helper for waiting on
 * asynchronous UI work.
 */
package com.myapp.forecast.weather

import com.myapp.forecast.weather.api.ApiClients
import org.robolectric.shadows.ShadowLooper
import server.WeatherServerStub

/**
 * Starts the weather server stand-in once and points the app's URL setting at it on every use (tests
 * with their own server clear the setting when they end).
 */
object TestServer {
    /**
     * Lazy, so the stub starts on the first read only, and the URL its start returns is kept for
     * every later read.
     */
    private val started: String by lazy { WeatherServerStub().start() }
    val url: String get() = started.also { System.setProperty(ApiClients.SERVER_URL, it) }

    /** Runs the main looper until [condition] holds, while background work goes on. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // The condition is checked first, so one that already holds returns at once; otherwise
            // check throws IllegalStateException "timed out" once the deadline passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            // The short sleep leaves room for background threads between looper passes.
            Thread.sleep(20)
        }
    }
}
