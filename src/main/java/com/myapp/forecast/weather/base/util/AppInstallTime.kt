/*
 * Returns the app's first-install time in milliseconds since the epoch, read from AppSettings when
 * cached, otherwise from PackageManager and then cached.
 */
package com.myapp.forecast.weather.base.util

import android.content.Context
import com.myapp.tools.commonutil.AppSettings

object AppInstallTime {

    private val KEY_INSTALL_TIME = "key_install_time"

    fun getInstallTime(context: Context): Long {
        val appSettings = AppSettings.getInstance()
        var installTime = appSettings.getLong(KEY_INSTALL_TIME, 0)
        if (installTime == 0L) {
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                installTime = packageInfo.firstInstallTime
                // Zero is never stored, so a failed or empty lookup returns 0 and is retried on
                // the next call.
                if (installTime > 0)
                    appSettings.putLong(KEY_INSTALL_TIME, installTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return installTime
    }
}
