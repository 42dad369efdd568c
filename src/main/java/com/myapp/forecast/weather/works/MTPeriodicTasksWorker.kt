/*
 * Runs as a WorkManager worker that looks up a weather alert for one saved or current location and
 * posts it as a notification. doWork injects the repository and then calls fetchWeatherAlerts.
 * That method resolves a location key, zips the location lookup with the alert lookup, and hands
 * each pair to showAlertNotification. The notification method creates the channel when needed and
 * skips any alert whose ID matches the one stored under "last_alert_id" in the app preferences.
 */
package com.myapp.forecast.weather.works

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.base.util.Analytics
import com.myapp.forecast.weather.base.util.NetworkUtils
import com.myapp.forecast.weather.location.LocationFetcher
import com.myapp.forecast.weather.ui.home.MTHomeActivity
import com.myapp.weather.api.alerts.AlertBean
import com.myapp.weather.api.locations.LocationBean
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import app.remote.WeatherRepository
import app.settings.AppSettings

class MTPeriodicTasksWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * Pairs one alert with the location it belongs to, so the notification can show both the alert
     * text and the place name.
     */
    internal class AlertLocation(val alertModel: AlertBean, val locationModel: LocationBean?)

    /**
     * Set by injectPeriodicTasksWorker in doWork, which must run before fetchWeatherAlerts reads
     * it.
     */
    @Inject
    lateinit var repository: WeatherRepository

    /**
     * On API 26 and up, creates a silent channel with no vibration, lights or badge, and public
     * lock-screen visibility. It does this only when no channel with this ID exists yet.
     */
    private fun ensureNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val existedChannel = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)

            if (existedChannel == null) {

                val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, "Weather Alert", NotificationManager.IMPORTANCE_DEFAULT)

                channel.enableLights(false)
                channel.lightColor = Color.GREEN

                channel.setShowBadge(false)
                channel.setSound(null, null)
                channel.vibrationPattern = null
                channel.enableVibration(false)
                channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                channel.enableLights(false)

                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * The key comes from the notification location key, or from the selected key if that is null.
     * If both are null, nothing is fetched.
     */
    private fun fetchWeatherAlerts() {
        var locationKey: String? = AppSettings.getNotificationLocationKey()

        if (locationKey == null) {
            locationKey = AppSettings.selectedLocalKey
        }

        if (locationKey == null) {
            return
        }

        try {

            // "-1" stands for the device's current location
            if (locationKey == "-1") {

                // Blocks the worker thread while it gets the device position and takes the key of
                // the first geo-lookup result. If this throws, the catch below leaves the key as
                // "-1".
                locationKey = LocationFetcher.locate(applicationContext)
                        .flatMap { l ->
                            repository.searchLocationByGeoPosition(l.latitude.toFloat(), l.longitude.toFloat())
                        }
                        .blockingFirst()
                        .key

                // When the geo lookup itself returns "-1", the last stored key is used instead.
                if (locationKey == "-1") {
                    locationKey = AppSettings.lastLocalKey

                    if (locationKey == null) {
                        return
                    }
                }
            }

        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }

        // Skips the fetch when the current-location lookup failed and no real key was found.
        if (locationKey != null && locationKey != "-1") {

            val finalLocationKey = locationKey

            val getLocationData = repository.getLocationByKey(finalLocationKey)
            // Responses with null data are dropped, so zip produces no pair and no notification is
            // shown.
            val getAlertData = repository.getWeatherAlert(finalLocationKey)
                    .filter { res -> res.data != null }
                    .map { res -> res.data!! }

            // A failed location lookup becomes an empty stream. The zip then completes without
            // emitting, so the alert is not shown without its location.
            Observable.zip(getLocationData.onErrorResumeNext(Observable.empty()),
                    getAlertData,
                    BiFunction { loc: LocationBean, alert: AlertBean -> AlertLocation(alert, loc) })
                    .blockingSubscribe { alloc ->
                        showAlertNotification(alloc)
                    }
        }
    }

    private fun showAlertNotification(l: AlertLocation?) {

        if (l == null) {
            return
        }

        ensureNotificationChannel()

        val alert = l.alertModel
        val location = l.locationModel

        // Prevents repeat notifications for the same alert. For example, if 42 is stored and the
        // alert ID is 42, it returns here. If the ID is 43, 43 is stored and the alert is shown.
        if (WeatherApp.instance.preferences.getInt("last_alert_id", -1) == alert.alertID) {
            return
        }

        Analytics.logEvent("show alert notification")
        // The ID is saved before the notification is built, so a later failure still marks the
        // alert as shown.
        WeatherApp.instance.preferences.edit().run {
            putInt("last_alert_id", alert.alertID)
            apply()
        }

        val notificationBuilder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
                .setBadgeIconType(1)
                .setOnlyAlertOnce(true)
                .setDefaults(0)
                .setBadgeIconType(Notification.PRIORITY_HIGH)

                .setNumber(1)
                .setAutoCancel(true)
                .setTicker(alert.descriptionString)
                .setContentTitle(alert.descriptionString)

        // The value 2 equals NotificationCompat.PRIORITY_MAX. This priority applies on devices
        // that predate notification channels.
        notificationBuilder.setPriority(2)

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_alert)

        if (location != null) {
            notificationBuilder.setContentText(location.locationName + ", " + location.countryName)
        }

        val resultPendingIntent = MTHomeActivity.createLaunchPendingIntent(applicationContext, "A_ALERT_NOTIFCATION")
        notificationBuilder.setContentIntent(resultPendingIntent)

        val mNotifyMgr = NotificationManagerCompat.from(applicationContext)
        // Because the ID is fixed, each new alert replaces the previous alert notification.
        mNotifyMgr.notify(NOTIFICATION_ID, notificationBuilder.build())

    }

    /**
     * Exceptions and out-of-memory errors thrown while fetching are swallowed, so the work still
     * reports success.
     */
    override fun doWork(): Result {
        WeatherApp.instance.appComponent?.injectPeriodicTasksWorker(this)

        try {
            fetchWeatherAlerts()
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }

        return Result.success()
    }

    companion object {
        private const val NOTIFICATION_ID = 51
        private const val NOTIFICATION_CHANNEL_ID = "WEATHER ALERT"
    }
}
