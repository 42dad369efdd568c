/*
 * Compares wall-clock time since install with a threshold in hours, e.g. 24 hours needs 86,400,000
 * ms to have passed.
 */
package com.myapp.forecast.weather.base.util

import android.app.Application
import java.util.concurrent.TimeUnit

object TimeChecker {

    /** True once at least `hours` hours have passed since the app was installed. */
    fun check(app: Application, hours: Int): Boolean =
        System.currentTimeMillis() - AppInstallTime.getInstallTime(app) >= TimeUnit.HOURS.toMillis(hours.toLong())
}
