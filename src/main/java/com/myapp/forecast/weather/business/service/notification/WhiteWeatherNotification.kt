/*
 * Builds a notification with a compact custom layout and an expanded one from current conditions,
 * the first daily forecast and the hourly list. Temperatures are picked by the base class's unit
 * setting and rounded to whole degrees. The same text and icon go into both layouts, because the
 * system may show either one. The expanded layout also gets a row of hourly items. The result is
 * built from the shared builder and marked so that clearing notifications does not remove it.
 */
package com.myapp.forecast.weather.business.service.notification

import android.app.Notification
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.TimeUtils.DateFormatter
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import java.util.Locale
import kotlin.math.roundToInt

/**
 * White weather notification implementation
 */
class WhiteWeatherNotification(
    context: Context,
    id: Int,
    notificationChannelID: String
) : BaseWeatherNotification(context, id, notificationChannelID) {

    override fun createNotification(
        currentConditionModel: CurrentConditionBean,
        hourlyForecastModels: List<HourlyForecastBean>,
        dailyForecastModel: DailyForecastBean,
        locationModel: LocationBean
    ): Notification {
        // first() throws NoSuchElementException when dailyForecasts is empty; only today's entry
        // supplies the max and min.
        val dailyForecast = dailyForecastModel.dailyForecasts.first()
        val remoteViews = RemoteViews(packageName, R.layout.notification_white_weather)
        val bigRemoteViews = RemoteViews(packageName, R.layout.notification_white_weather_big)
        builder.apply {
            setCustomContentView(remoteViews)
            setCustomBigContentView(bigRemoteViews)
        }

        val temperature: Int
        val maxTemp: Int
        val minTemp: Int

        // The current temperature is a floating value rounded with roundToInt, where halves round
        // up (21.5 gives 22 and -0.5 gives 0). The daily max and min are already whole numbers.
        if (tempUnit == 0) {
            temperature = currentConditionModel.tempC.roundToInt()
            maxTemp = dailyForecast.tempMaxC
            minTemp = dailyForecast.tempMinC
        } else {
            temperature = currentConditionModel.tempF.roundToInt()
            maxTemp = dailyForecast.tempMaxF
            minTemp = dailyForecast.tempMinF
        }

        remoteViews.setTextViewText(
            R.id.tv_temp,
            String.format(
                Locale.getDefault(),
                "%d\u00b0",
                temperature
            )
        )
        // A max of 25 and a min of 14 produce "25°/14°". The digits follow the default locale.
        remoteViews.setTextViewText(
            R.id.tv_max_min_temp,
            String.format(
                Locale.getDefault(),
                "%d\u00b0/%d\u00b0",
                maxTemp,
                minTemp
            )
        )

        bigRemoteViews.setTextViewText(
            R.id.tv_temp,
            String.format(
                Locale.getDefault(),
                "%d\u00b0",
                temperature
            )
        )
        bigRemoteViews.setTextViewText(
            R.id.tv_max_min_temp,
            String.format(
                Locale.getDefault(),
                "%d\u00b0/%d\u00b0",
                maxTemp,
                minTemp
            )
        )

        // The ticker and the small status-bar icon both come from the same rounded temperature, so
        // they match the number shown in the layouts.
        builder.setTicker(
            String.format(
                Locale.getDefault(),
                "%d\u00b0",
                temperature
            )
        )
        builder.setSmallIcon(tempIconUtils.getTempIcon(temperature))

        remoteViews.setTextViewText(R.id.tv_location, locationModel.locationName)
        remoteViews.setTextViewText(R.id.tv_weather_text, currentConditionModel.weatherDesc)
        bigRemoteViews.setTextViewText(R.id.tv_location, locationModel.locationName)
        bigRemoteViews.setTextViewText(R.id.tv_weather_text, currentConditionModel.weatherDesc)
        remoteViews.setImageViewResource(
            R.id.img_weather_icon,
            WeatherIcons.getWeatherIconRes(
                currentConditionModel.iconId,
                currentConditionModel.isDayTime
            )
        )
        bigRemoteViews.setImageViewResource(
            R.id.img_weather_icon,
            WeatherIcons.getWeatherIconRes(
                currentConditionModel.iconId,
                currentConditionModel.isDayTime
            )
        )

        // Empties the container of any children the layout inflates with, so that only the hourly
        // rows added below appear in it.
        bigRemoteViews.removeAllViews(R.id.notification_linear)
        // Only every third hour of the first 18 is shown
        hourlyForecastModels.forEachIndexed { index, hourlyForecastModel ->
            if (index in (0 until 18 step 3)) {
                val hourlyRemoteViews =
                    RemoteViews(packageName, R.layout.notification_white_hourly_item)
                if (tempUnit == 0) {
                    hourlyRemoteViews.setTextViewText(
                        R.id.tv_hourly_temp,
                        String.format(
                            Locale.getDefault(),
                            "%d\u00b0",
                            hourlyForecastModel.tempC.roundToInt()
                        )
                    )
                } else {
                    hourlyRemoteViews.setTextViewText(
                        R.id.tv_hourly_temp,
                        String.format(
                            Locale.getDefault(),
                            "%d\u00b0",
                            hourlyForecastModel.tempF.roundToInt()
                        )
                    )
                }
                // The time is formatted in the location's time zone. When the location has no
                // zone, null is passed on to the formatter.
                hourlyRemoteViews.setTextViewText(
                    R.id.tv_hourly_time,
                    DateFormatter.formatTime(
                        hourlyForecastModel.epochDateMillies,
                        locationModel.timeZone?.timeZone
                    )
                )

                // The AM/PM label is filled and shown only in 12-hour mode. Otherwise it is set to
                // GONE, so it takes up no space in the row.
                if (DateFormatter.is12HourFormat()) {
                    hourlyRemoteViews.setTextViewText(
                        R.id.tv_hourly_am,
                        DateFormatter.formatAmPm(
                            hourlyForecastModel.epochDateMillies,
                            locationModel.timeZone?.timeZone
                        )
                    )
                    hourlyRemoteViews.setViewVisibility(R.id.tv_hourly_am, View.VISIBLE)
                } else {
                    hourlyRemoteViews.setViewVisibility(R.id.tv_hourly_am, View.GONE)
                }
                bigRemoteViews.addView(R.id.notification_linear, hourlyRemoteViews)

                // The hourly icon is always requested with the day-time flag set to true, unlike
                // the current-conditions icon above.
                hourlyRemoteViews.setImageViewResource(
                    R.id.img_hourly_icon,
                    WeatherIcons.getWeatherIconRes(
                        hourlyForecastModel.weatherIcon, true
                    )
                )
                // The probability is shown as its number followed by a percent sign, so 40 becomes
                // "40%".
                hourlyRemoteViews.setTextViewText(
                    R.id.tv_precip,
                    (hourlyForecastModel.precipitationProbability.toString() + "%")
                )
            }
        }

        val notification = builder.build()
        // FLAG_NO_CLEAR is added after building, so the user's clear-all action leaves this
        // notification in place.
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
        return notification
    }
}
