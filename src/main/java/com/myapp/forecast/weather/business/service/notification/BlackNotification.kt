/*
 * Builds a persistent weather notification with dark-styled compact and expanded custom layouts.
 * createNotification picks Celsius or Fahrenheit values by tempUnit. It writes the current
 * temperature, today's high and low, the location, the description and an icon into both views,
 * then adds one row per upcoming day to the expanded view. The builder, packageName, tempUnit and
 * tempIconUtils come from BaseWeatherNotification. Each call replaces the builder's content views,
 * ticker and small icon before building, and the result is marked FLAG_NO_CLEAR.
 */
package com.myapp.forecast.weather.business.service.notification

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import java.util.Locale
import kotlin.math.roundToInt

class BlackNotification(context: Context, id: Int, notificationChannelID: String) :
    BaseWeatherNotification(context, id, notificationChannelID) {

    override fun createNotification(
        currentConditionModel: CurrentConditionBean,
        hourlyForecastModels: List<HourlyForecastBean>,
        dailyForecastModel: DailyForecastBean,
        locationModel: LocationBean
    ): Notification {

        // Today's entry supplies the header high and low. first() throws NoSuchElementException if
        // dailyForecasts is empty, so the caller must supply at least one day.
        val firstDailyForecast = dailyForecastModel.dailyForecasts.first()

        val smallNotify = RemoteViews(packageName, R.layout.notification_black_weather)
        val bigNotify = RemoteViews(packageName, R.layout.notification_black_weather_big)

        builder.setCustomContentView(smallNotify)
        builder.setCustomBigContentView(bigNotify)

        var temp = 0
        var maxTemp = 0
        var minTemp = 0

        // A tempUnit of 0 selects the Celsius fields and any other value selects Fahrenheit. The
        // current reading is floating-point and rounded to the nearest integer, e.g. 21.6 becomes
        // 22, while the daily highs and lows are already integers.
        if (tempUnit == 0) {
            temp = currentConditionModel.tempC.roundToInt()
            maxTemp = firstDailyForecast.tempMaxC
            minTemp = firstDailyForecast.tempMinC
        } else {
            temp = currentConditionModel.tempF.roundToInt()
            maxTemp = firstDailyForecast.tempMaxF
            minTemp = firstDailyForecast.tempMinF
        }

        var notifyTemp = String.format(
            Locale.getDefault(), "%d°",
            temp
        )
        // The high comes first, e.g. 28 and 17 give "28°/17°".
        var maxMinTemp = String.format(
            Locale.getDefault(),
            "%d°/%d°",
            maxTemp,
            minTemp
        )

        smallNotify.setTextViewText(R.id.tv_temp, notifyTemp)
        smallNotify.setTextViewText(R.id.tv_max_min_temp, maxMinTemp)

        notifyTemp = String.format(
            Locale.getDefault(), "%d°",
            temp
        )
        maxMinTemp = String.format(
            Locale.getDefault(),
            "%d°/%d°",
            maxTemp,
            minTemp
        )

        bigNotify.setTextViewText(R.id.tv_temp, notifyTemp)
        bigNotify.setTextViewText(R.id.tv_max_min_temp, maxMinTemp)

        // The ticker text and the status-bar icon both come from the rounded current temperature,
        // so the icon follows the value shown in the header.
        builder.setTicker(
            String.format(
                Locale.getDefault(), "%d°",
                temp
            )
        )
        builder.setSmallIcon(
            tempIconUtils.getTempIcon(temp)
        )

        smallNotify.setTextViewText(
            R.id.tv_location,
            locationModel.locationName
        )
        smallNotify.setTextViewText(
            R.id.tv_weather_text, currentConditionModel
                .weatherDesc
        )

        bigNotify.setTextViewText(
            R.id.tv_location,
            locationModel.locationName
        )
        bigNotify.setTextViewText(
            R.id.tv_weather_text, currentConditionModel.weatherDesc
        )

        // The icon depends on isDayTime, so one iconId can yield either a day or a night drawable.
        smallNotify.setImageViewResource(
            R.id.img_weather_icon, WeatherIcons.getWeatherIconRes(
                currentConditionModel.iconId,
                currentConditionModel.isDayTime
            )
        )
        bigNotify.setImageViewResource(
            R.id.img_weather_icon, WeatherIcons.getWeatherIconRes(
                currentConditionModel.iconId,
                currentConditionModel.isDayTime
            )
        )

        // With ten days of data, forecastCount is 7 and the loop adds rows for indices 1 to 6.
        // With a single day it is 1, and the expanded view gets no rows.
        val forecastCount = Math.min(7, dailyForecastModel.dailyForecasts.size)

        // Empties the row container of the newly inflated layout, so only the rows added below
        // appear in it.
        bigNotify.removeAllViews(R.id.notification_linear)
        // One row for each day after today, at most six
        for (i in 1 until forecastCount) {
            val dailyForecast =
                dailyForecastModel.dailyForecasts[i]
            val dailyNotify =
                RemoteViews(packageName, R.layout.notification_black_item)
            if (tempUnit == 0) {
                val tempNotify = String.format(
                    Locale.getDefault(),
                    "%d°/%d°",
                    dailyForecast.tempMaxC,
                    dailyForecast.tempMinC
                )
                dailyNotify.setTextViewText(R.id.tv_week_temp, tempNotify)
            } else {
                val tempNotify = String.format(
                    Locale.getDefault(),
                    "%d°/%d°",
                    dailyForecast.tempMaxF,
                    dailyForecast.tempMinF
                )
                dailyNotify.setTextViewText(R.id.tv_week_temp, tempNotify)
            }
            // A null location time zone is passed straight to formatWeekDay.
            dailyNotify.setTextViewText(
                R.id.tv_week_day,
                TimeUtils.formatWeekDay(
                    dailyForecast.epochDateMillis,
                    locationModel.timeZone?.timeZone
                )
            )
            bigNotify.addView(R.id.notification_linear, dailyNotify)
            // Daily rows always use the daytime variant of dayIcon.
            dailyNotify.setImageViewResource(
                R.id.img_weekly_icon, WeatherIcons.getWeatherIconRes(
                    dailyForecast.dayIcon,
                    true
                )
            )
            // The probability is printed as it is, followed by a percent sign, e.g. 40 becomes
            // "40%".
            dailyNotify.setTextViewText(
                R.id.tv_precip,
                dailyForecast.precipitationProbability.toString() + "%"
            )

        }
        val notification = builder.build()

        // FLAG_NO_CLEAR keeps the notification from being removed by the user's clear-all action.
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
        return notification
    }
}
