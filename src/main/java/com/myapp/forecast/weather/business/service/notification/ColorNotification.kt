/*
 * Builds the colored-style weather notification: compact and expanded custom views like the dark
 * style, plus a background image chosen from current conditions. createNotification takes
 * unit-selected temperatures and fills the header text and icons in both layouts. It sets the
 * background through getBackgroundResource, then adds up to six daily rows to the expanded view.
 * The builder, packageName, tempUnit and tempIconUtils come from BaseWeatherNotification. The
 * builder is reused across calls and built only after all views are filled, and the result is
 * marked FLAG_NO_CLEAR.
 */
package com.myapp.forecast.weather.business.service.notification

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import java.util.Locale
import kotlin.math.roundToInt

class ColorNotification(context: Context, id: Int, notificationChannelID: String) :
    BaseWeatherNotification(context, id, notificationChannelID) {

    override fun createNotification(
        currentConditionModel: CurrentConditionBean,
        hourlyForecastModels: List<HourlyForecastBean>,
        dailyForecastModel: DailyForecastBean,
        locationModel: LocationBean
    ): Notification {
        // Today's entry supplies the header high and low. first() throws NoSuchElementException
        // when dailyForecasts is empty.
        val firstDailyForecast = dailyForecastModel.dailyForecasts.first()

        val smallNotify =
            RemoteViews(packageName, R.layout.notification_color_weather)
        val bigNotify =
            RemoteViews(packageName, R.layout.notification_color_weather_big)

        builder.setCustomContentView(smallNotify)
        builder.setCustomBigContentView(bigNotify)

        var temp = 0
        var maxTemp = 0
        var minTemp = 0

        // A tempUnit of 0 selects Celsius and any other value selects Fahrenheit. The current
        // reading is rounded to the nearest integer, e.g. 21.6 becomes 22.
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
            Locale.getDefault(), "%d°/%d°", maxTemp,
            minTemp
        )

        smallNotify.setTextViewText(R.id.tv_temp, notifyTemp)
        smallNotify.setTextViewText(R.id.tv_max_min_temp, maxMinTemp)

        notifyTemp = String.format(
            Locale.getDefault(), "%d°",
            temp
        )
        maxMinTemp = String.format(
            Locale.getDefault(), "%d°/%d°", maxTemp,
            minTemp
        )

        bigNotify.setTextViewText(R.id.tv_temp, notifyTemp)
        bigNotify.setTextViewText(R.id.tv_max_min_temp, maxMinTemp)

        // The ticker and the status-bar icon both follow the rounded current temperature.
        builder.setTicker(
            String.format(
                Locale.getDefault(), "%d°",
                temp
            )
        )
        builder.setSmallIcon(
            tempIconUtils.getTempIcon(temp)
        )

        //基础信息
        smallNotify.setTextViewText(
            R.id.tv_location,
            locationModel.locationName
        )
        smallNotify.setTextViewText(
            R.id.tv_weather_text,
            currentConditionModel.weatherDesc
        )

        bigNotify.setTextViewText(
            R.id.tv_location,
            locationModel.locationName
        )
        bigNotify.setTextViewText(
            R.id.tv_weather_text,
            currentConditionModel.weatherDesc
        )

        // The same iconId gives a day or a night drawable depending on isDayTime.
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

        // The background uses the same iconId and isDayTime as the weather icon. getWeatherId
        // reduces them to a weather id, and getBackgroundResource maps that id to a drawable. Both
        // views receive the same image.
        bigNotify.setImageViewResource(
            R.id.img_bg, getBackgroundResource(
                WeatherIcons.getWeatherId(
                    currentConditionModel.iconId,
                    currentConditionModel.isDayTime
                )
            )
        )
        smallNotify.setImageViewResource(
            R.id.img_bg, getBackgroundResource(
                WeatherIcons.getWeatherId(
                    currentConditionModel.iconId,
                    currentConditionModel.isDayTime
                )
            )
        )

        // Ten days of data give 7, and the loop fills rows for indices 1 to 6. A single day gives
        // 1, and no rows are added.
        val forecastCount = 7.coerceAtMost(dailyForecastModel.dailyForecasts.size)
        // Empties the row container of the newly inflated layout so only the rows added below
        // appear in it.
        bigNotify.removeAllViews(R.id.notification_linear)
        // One row for each day after today, at most six
        for (i in 1 until forecastCount) {
            val dailyForecast = dailyForecastModel.dailyForecasts[i]
            val dailyNotify = RemoteViews(packageName, R.layout.notification_color_item)
            // Rows switch to Fahrenheit only when tempUnit is exactly 1, while the header uses
            // Celsius only when tempUnit is 0. For the values 0 and 1 the two agree.
            if (tempUnit == 1) {
                val tempNotify = String.format(
                    Locale.getDefault(),
                    "%d°/%d°",
                    dailyForecast.tempMaxF,
                    dailyForecast.tempMinF
                )
                dailyNotify.setTextViewText(R.id.tv_week_temp, tempNotify)
            } else {
                val tempNotify = String.format(
                    Locale.getDefault(),
                    "%d°/%d°",
                    dailyForecast.tempMaxC,
                    dailyForecast.tempMinC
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
            // Daily rows always use the daytime variant of dayIcon.
            dailyNotify.setImageViewResource(
                R.id.img_weekly_icon, WeatherIcons.getWeatherIconRes(
                    dailyForecast.dayIcon,
                    true
                )
            )
            dailyNotify.setTextViewText(
                R.id.tv_precip,
                dailyForecast.precipitationProbability.toString() + "%"
            )
            bigNotify.addView(R.id.notification_linear, dailyNotify)
        }
        val notification = builder.build()
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR

        return notification
    }

    @DrawableRes
    fun getBackgroundResource(weatherID: Int): Int {
        when (weatherID) {
            1 -> return R.drawable.notify_color_bg_n_clear
            2, 3, 4, 5, 6, 7 -> return R.drawable.notify_color_bg_cloudy
            8, 9 -> return R.drawable.notify_color_bg_fog
            10 -> return R.drawable.notify_color_bg_haze
            11, 13 -> return R.drawable.notify_color_bg_rain
            12, 22 -> return R.drawable.notify_color_bg_snow
            else -> return R.drawable.notify_color_bg_clear
        }
    }
}
