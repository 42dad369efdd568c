/*
 * Holds process-wide settings in one object: two mutable fields written during start-up, a
 * preference key constant, and the billing key returned by getPlayPublicKey.
 */
package com.myapp.forecast.weather

/** App-wide values set at start. */
object AppConfig {
    /** Set at start when no temperature unit was stored yet. */
    var shouldInitUnit: Boolean = false

    /** The air-quality service key picked at start (WeatherApp.loadApiKey). */
    var aqiKey: String = ""

    /** Preference key of the last time the app was opened. */
    const val lastOpenAppTime: String = "last_open_app_time"

    /**
     * The Play billing public key. The app's key is not in the tree and the billing stand-in
     * verifies no signature, so it is empty.
     */
    private const val PLAY_PUBLIC_KEY = ""

    fun getPlayPublicKey(): String = PLAY_PUBLIC_KEY
}
