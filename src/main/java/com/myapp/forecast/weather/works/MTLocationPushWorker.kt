/*
 * Each run reads settings, then loads the location and current conditions with blocking calls on
 * the worker's thread, then builds and posts one notification. The repository is injected at the
 * start of the run, not in the constructor, so it is usable only after that call. Any exception or
 * out-of-memory error is swallowed, so a failed run posts nothing and is not retried.
 */
package com.myapp.forecast.weather.works

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.remote.WeatherRepository
import app.settings.AppSettings
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.base.util.TempIconUtils
import com.myapp.forecast.weather.ui.home.MTHomeActivity
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Periodic "weather at your location" notification, posted only while location push is on. It
 * names the notification location, else the selected one; "-1" (current location) uses the last
 * located key. Each push replaces the previous one, and every run ends in success.
 */
class MTLocationPushWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    @Inject
    lateinit var repository: WeatherRepository

    override fun doWork(): Result {
        if (!AppSettings.isLocationPushEnabled()) {
            return Result.success()
        }
        try {
            // Fills repository, which pushLocationWeather needs.
            WeatherApp.instance.appComponent?.injectLocationPushWorker(this)
            pushLocationWeather()
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
        return Result.success()
    }

    private fun pushLocationWeather() {
        // A null at each step falls through to the next choice; with neither key set, nothing is
        // posted.
        var key = AppSettings.getNotificationLocationKey() ?: AppSettings.selectedLocalKey ?: return
        if (key == AppSettings.NONE_LOCAL_KEY) {
            key = AppSettings.lastLocalKey ?: return
        }
        val location = repository.getLocationByKey(key).blockingFirst()
        // Skips emissions without data and blocks until the first one that has it.
        val current = repository.getCurrentCondition(key, useCache = true)
            .filter { it.data != null }
            .blockingFirst().data!!
        // tempUnitType 0 picks Celsius and any other value picks Fahrenheit; 21.5 rounds to 22.
        val temp = if (AppSettings.tempUnitType == 0) current.tempC.roundToInt() else current.tempF.roundToInt()

        // Channels exist only from Android O on; the call runs every time with the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    applicationContext.getString(R.string.notification_channel_location_push),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // With only-alert-once set, replacing a notification that is still shown does not sound or
        // vibrate again.
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(TempIconUtils().getTempIcon(temp))
            .setContentTitle("${location.locationName} $temp°")
            .setContentText(current.weatherDesc)
            .setContentIntent(MTHomeActivity.createLaunchPendingIntent(applicationContext, "A_LOCATION_PUSH"))
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .build()
        NotificationManagerCompat.from(applicationContext).notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val NOTIFICATION_ID = 52
        private const val CHANNEL_ID = "WEATHER LOCATION PUSH"
    }
}
