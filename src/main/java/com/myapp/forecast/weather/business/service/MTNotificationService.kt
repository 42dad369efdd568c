/*
 * Posts, refreshes and removes a single ongoing weather notification. onStartCommand and
 * refreshNotification both lead to showNotification. It reads the cached weather, makes sure the
 * quiet channel exists, builds the notification in the current theme and posts it;
 * cancelNotification removes it. postedId is shared by all of these within the process and decides
 * which id a theme change or a stop removes.
 */
package com.myapp.forecast.weather.business.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import app.settings.AppSettings
import com.myapp.forecast.weather.CityCache
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.business.service.notification.NotificationFactory
import dagger.android.DaggerService

/**
 * Keeps the ongoing weather notification: it is built by [NotificationFactory] in the chosen theme
 * from the last weather kept in [CityCache]. The service is started at every launch, so it checks
 * the notification switch itself and stops when the switch is off.
 */
class MTNotificationService : DaggerService() {

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * When the switch is off, the service cancels the notification, stops and asks not to be
     * recreated. Otherwise START_STICKY lets the system restart it after a kill, which posts the
     * notification again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!AppSettings.isNotificationOpen) {
            cancelNotification(this)
            stopSelf()
            return START_NOT_STICKY
        }
        showNotification(this)
        return START_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "WEATHER NOTIFICATION"

        /** The id of the notification on show; the factory uses the theme as the id. */
        private var postedId: Int? = null

        fun start(context: Context) {
            context.startService(Intent(context, MTNotificationService::class.java))
        }

        fun stop(context: Context) {
            // The notification is cancelled separately because stopping the service does not
            // remove a notification posted with notify.
            context.stopService(Intent(context, MTNotificationService::class.java))
            cancelNotification(context)
        }

        /** Redraws the notification from the latest weather; posted directly, so it works from a worker. */
        fun refreshNotification(context: Context) {
            // Only posts: it never starts the service, and it does nothing while the switch is
            // off.
            if (AppSettings.isNotificationOpen) {
                showNotification(context)
            }
        }

        private fun showNotification(context: Context) {
            val current = CityCache.currentResource?.data
            val hourly = CityCache.hourlyResource?.data
            val daily = CityCache.dailyResource?.data
            val location = CityCache.location
            // Nothing is shown before the first weather has been loaded; the next refresh posts it.
            if (current == null || hourly == null || daily == null || location == null) {
                return
            }
            // Channels exist from Android O on. Registering an existing id again does not reset
            // it, so this step is repeated before every post. Low importance with no sound or
            // vibration keeps the refreshes silent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.notification_channel_weather),
                    NotificationManager.IMPORTANCE_LOW
                )
                channel.setSound(null, null)
                channel.enableVibration(false)
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(channel)
            }
            val weatherNotification =
                NotificationFactory.createNotification(context, AppSettings.notificationTheme, CHANNEL_ID)
            val notification = weatherNotification.createNotification(current, hourly, daily, location)
            val manager = NotificationManagerCompat.from(context)
            // A theme change gives another id, so the notification of the old theme goes first.
            postedId?.let { if (it != weatherNotification.id) manager.cancel(it) }
            // Example: theme 1 was posted and theme 2 is now chosen. postedId 1 differs from the
            // new id 2, so 1 is cancelled, and 2 is posted and remembered.
            manager.notify(weatherNotification.id, notification)
            postedId = weatherNotification.id
        }

        private fun cancelNotification(context: Context) {
            // After a process restart postedId is null, so the current theme's id is cancelled
            // instead.
            NotificationManagerCompat.from(context).cancel(postedId ?: AppSettings.notificationTheme)
            postedId = null
        }
    }
}
