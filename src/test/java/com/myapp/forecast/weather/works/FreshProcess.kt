/*
 * Resets the state that Robolectric carries from one test's application to the next, and starts
 * WorkManager anew for the given app. It must run in setUp before any setting or screen that
 * schedules work, so that all work lands in the new instance.
 */
package com.myapp.forecast.weather.works

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.widget.WidgetUpdateScheduler
import com.myapp.forecast.weather.WeatherApp

/**
 * Robolectric creates a new app for every test but keeps the classes, and with them what a new
 * process would not have: WorkManager's instance (still bound to the first test's app, so its
 * workers would draw and notify there), the schedulers' throttles and the boot receiver's flag.
 * This clears them and starts WorkManager for this test's app with the configuration
 * WeatherApp.onCreate gives it. Robolectric's app info names no process, so it gets the package's,
 * the name a device gives the app's main process; WorkManager runs work at once only there.
 */
fun freshProcess(app: Application) {
    app.applicationInfo.processName = app.packageName
    // Both static instances are cleared because WorkManager.initialize refuses to run while one is
    // already set.
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
    WorkManager.initialize(app, Configuration.Builder().setMaxSchedulerLimit(99).build())
    // lastRefreshTime belongs to an object, so the object itself is passed as the receiver; zero
    // means no refresh has happened.
    WidgetUpdateScheduler::class.java.getDeclaredField("lastRefreshTime").apply { isAccessible = true }
        .setLong(WidgetUpdateScheduler, 0L)
    (MRemoteUpdateWorker::class.java.getDeclaredField("lastUpdateTimes").apply { isAccessible = true }
        .get(null) as MutableMap<*, *>).clear()
    WeatherApp.isInitDataRequested = false
}
