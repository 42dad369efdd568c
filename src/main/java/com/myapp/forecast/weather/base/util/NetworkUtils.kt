/*
 * Reports whether a network is connected, using the deprecated NetworkInfo API.
 */
package com.myapp.forecast.weather.base.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /** True when the device has a connected network. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        // If the service is missing the safe cast gives null, and a null manager or no active
        // network both give false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
