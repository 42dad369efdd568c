/*
 * Reacts to the boot-completed broadcast by rescheduling the periodic widget and location push
 * tasks once per process. It first requests a remote update when location push is enabled or any
 * widget exists.
 */
package com.myapp.forecast.weather.business.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.myapp.forecast.weather.WeatherApp
import app.settings.AppSettings
import app.widget.WidgetUpdateScheduler

class MTBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        if (Intent.ACTION_BOOT_COMPLETED == action) {
            // The flag is set afterwards, so a second boot broadcast in the same process does
            // nothing.
            if (!WeatherApp.isInitDataRequested) {
                // 设备重启后重新调度定时任务
                if (AppSettings.isLocationPushEnabled() || WidgetUpdateScheduler.hasAnyWidget(
                        context
                    )
                ) {
                    WidgetUpdateScheduler.requestRemoteUpdate()
                }
                WidgetUpdateScheduler.schedulePeriodicTasks()
                WidgetUpdateScheduler.schedulePeriodicLocationPush()

                WeatherApp.isInitDataRequested = true
            }
        }
    }
}
