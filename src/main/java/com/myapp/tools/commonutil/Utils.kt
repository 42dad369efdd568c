/*
 * Holds one application reference that only init can set; because it is lateinit, reading app
 * before init throws.
 */
package com.myapp.tools.commonutil

import android.app.Application

/**
 * Entry point of the common utilities: keeps the application context that the stores and
 * helpers of this package use. `init` runs first in `WeatherApp.onCreate`.
 */
object Utils {
    internal lateinit var app: Application
        private set

    @JvmStatic
    fun init(app: Application) {
        this.app = app
    }
}
