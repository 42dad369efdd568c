/*
 * Defines the shared setup for the app's weather notifications, which subclasses fill with weather
 * data. Construction builds one NotificationCompat.Builder that is silent, highest-priority and
 * not auto-cancelled, and whose tap intent opens MTHomeActivity. Each subclass's
 * createNotification then adds its content to that same builder and builds the result. Because the
 * builder belongs to the instance, settings from earlier calls stay on it for later ones.
 */
package com.myapp.forecast.weather.business.service.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.settings.AppSettings
import com.myapp.forecast.weather.PendingIntentFlags
import com.myapp.forecast.weather.base.util.TempIconUtils
import com.myapp.forecast.weather.types.ConfigMarker
import com.myapp.forecast.weather.ui.home.MTHomeActivity
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean

/**
 * Base class for weather notifications
 */
abstract class BaseWeatherNotification protected constructor(
    protected val context: Context,
    val id: Int,
    val notificationChannelID: String
) {
    /**
     * Lazy, but the init block touches it, so the builder is always created during construction
     * and then reused by every createNotification call on this instance.
     */
    protected val builder: NotificationCompat.Builder by lazy {
        NotificationCompat.Builder(context, notificationChannelID)
    }
    protected val tempIconUtils = TempIconUtils()
    protected val packageName: String by lazy { context.packageName }

    /**
     * Read from AppSettings on every access, so a unit change applies on the next notification;
     * subclasses treat 0 as Celsius and any other value as Fahrenheit.
     */
    @ConfigMarker
    protected val tempUnit: Int
        get() = AppSettings.tempUnitType

    init {
        val intent =
            MTHomeActivity.createIntent(context, "ACTION_NOTIFICATION")
        // CLEAR_TOP with SINGLE_TOP brings an existing home activity forward instead of stacking a
        // new copy on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK)

        // Request code 0 with FLAG_UPDATE_CURRENT means every instance shares one PendingIntent,
        // whose extras are replaced by the latest intent.
        val contentIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT)
            )

        // Null sound and vibration with defaults 0 keep repeated updates silent;
        // setAutoCancel(false) leaves the notification in place after a tap.
        builder.apply {
            setPriority(NotificationCompat.PRIORITY_MAX)
            setContentIntent(contentIntent)
            setSound(null)
            setVibrate(null)
            setAutoCancel(false)
            setDefaults(0)
        }
    }

    /**
     * Create weather notification
     *
     * @param currentConditionModel current condition model
     * @param hourlyForecastModels hourly forecast models
     * @param dailyForecastModel daily forecast model
     * @param locationModel location model
     * @return weather notification instance
     */
    abstract fun createNotification(
        currentConditionModel: CurrentConditionBean,
        hourlyForecastModels: List<HourlyForecastBean>,
        dailyForecastModel: DailyForecastBean,
        locationModel: LocationBean
    ): Notification
}
