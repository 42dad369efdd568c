/*
 * Builds an ongoing weather notification: the collapsed view shows current conditions, and the
 * expanded view adds up to six hourly rows plus a rendered temperature chart. createNotification
 * fills both RemoteViews with the same temperature, high and low, location, description, icon and
 * background. It then samples the hourly list and feeds those samples to the per-hour rows and to
 * the chart renderer. It writes into the inherited builder and reads the inherited unit setting,
 * and getWeatherBackground picks the background shared by both views.
 */
package com.myapp.forecast.weather.business.service.notification

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.forecast.weather.views.TemperatureChartRenderer
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 展开后显示逐小时天气图表的通知
 */
class HourlyChartNotification(context: Context, id: Int, notificationChannelID: String) :
        BaseWeatherNotification(context, id, notificationChannelID) {
    /**
     * One renderer per notification object, reused by every createNotification call to draw the
     * expanded view's chart.
     */
    private val chartRenderer = TemperatureChartRenderer()

    override fun createNotification(currentConditionModel: CurrentConditionBean,
                                    hourlyForecastModels: List<HourlyForecastBean>,
                                    dailyForecastModel: DailyForecastBean,
                                    locationModel: LocationBean): Notification {

        // Keeps every third entry (indices 0, 3, 6, ...) and then at most the first six of those;
        // for example 24 hourly entries give 8 samples, trimmed to indices 0 through 15, while an
        // empty list yields no rows and an empty chart input.
        val localHourlyForecastModels = hourlyForecastModels.filterIndexed { index, _ ->  index % 3 == 0 }.let { it.subList(0, min(6, it.size)) }
        val notificationView2 = RemoteViews(packageName, R.layout.notification_hourly_chart)
        val notificationView3 = RemoteViews(packageName, R.layout.notification_hourly_chart_big)
        builder.setCustomContentView(notificationView2)
        builder.setCustomBigContentView(notificationView3)
        // Today's forecast is taken as the first daily entry; first() throws if the daily list is
        // empty.
        var todayDailyForecastModel = dailyForecastModel.dailyForecasts.first()
        var currentTemp: Int
        var maxTemp: Int
        var minTemp: Int
        // Unit 0 selects Celsius and anything else Fahrenheit; the current reading is rounded, so
        // 21.5 shows as 22, while the daily extremes are already integers.
        if (tempUnit == 0) {
            currentTemp = currentConditionModel.tempC.roundToInt()
            maxTemp = todayDailyForecastModel.tempMaxC
            minTemp = todayDailyForecastModel.tempMinC
        } else {
            currentTemp = currentConditionModel.tempF.roundToInt()
            maxTemp = todayDailyForecastModel.tempMaxF
            minTemp = todayDailyForecastModel.tempMinF
        }
        notificationView2.setTextViewText(
            R.id.tv_temp,
            String.format(Locale.getDefault(), "%d°", currentTemp)
        )
        notificationView2.setTextViewText(
            R.id.tv_max_min_temp,
            String.format(Locale.getDefault(), "%d°/%d°", maxTemp, minTemp)
        )
        notificationView3.setTextViewText(
            R.id.tv_temp,
            String.format(Locale.getDefault(), "%d°", currentTemp)
        )
        notificationView3.setTextViewText(
            R.id.tv_max_min_temp,
            String.format(Locale.getDefault(), "%d°/%d°", maxTemp, minTemp)
        )
        // Title and status-bar icon both follow the rounded current temperature.
        builder.setContentTitle(String.format(Locale.getDefault(), "%d°", currentTemp))
                .setSmallIcon(tempIconUtils.getTempIcon(currentTemp))
        notificationView2.setTextViewText(R.id.tv_location, locationModel.locationName)
        notificationView2.setTextViewText(R.id.tv_weather_text, currentConditionModel.weatherDesc)
        notificationView3.setTextViewText(R.id.tv_location, locationModel.locationName)
        notificationView3.setTextViewText(R.id.tv_weather_text, currentConditionModel.weatherDesc)
        notificationView2.setImageViewResource(R.id.img_weather_icon,
                WeatherIcons.getWeatherIconRes(currentConditionModel.iconId, currentConditionModel.isDayTime))
        notificationView3.setImageViewResource(R.id.img_weather_icon,
                WeatherIcons.getWeatherIconRes(currentConditionModel.iconId, currentConditionModel.isDayTime))
        notificationView2.setImageViewResource(R.id.img_bg, getWeatherBackground(WeatherIcons.getWeatherId(currentConditionModel.iconId, currentConditionModel.isDayTime)))
        notificationView3.setImageViewResource(R.id.img_bg, getWeatherBackground(WeatherIcons.getWeatherId(currentConditionModel.iconId, currentConditionModel.isDayTime)))
        var singlePostView: RemoteViews
        // Clears the container before the per-hour rows are appended below, so it holds only the
        // samples from this call.
        notificationView3.removeAllViews(R.id.notification_linear)
        var bitmap: Bitmap? = null
        // Chosen once from TimeUtils.is12HourFormat() and applied to every row, each time
        // formatted in the location's time zone.
        val timeformat = if (TimeUtils.is12HourFormat()) "h:mm a" else "HH:mm"
        for (hourlyForecastModel in localHourlyForecastModels) {
            singlePostView = RemoteViews(packageName, R.layout.item_nociyifation2)
            singlePostView.setTextViewText(
                R.id.tv_noti_hours_time,
                TimeUtils.format(hourlyForecastModel.epochDateMillies, timeformat, locationModel.timeZone?.timeZone)
            )
            // The probability is shown as the bare number plus a percent sign, e.g. 40 becomes
            // "40%".
            singlePostView.setTextViewText(R.id.tv_precip,
                    hourlyForecastModel.precipitationProbability.toString() + "%")
            notificationView3.addView(R.id.notification_linear, singlePostView)
            singlePostView.setImageViewResource(R.id.img_noti_hours_icon, WeatherIcons.getWeatherIconRes(hourlyForecastModel.weatherIcon, hourlyForecastModel.isDaylight))
        }
        // Any exception or OutOfMemoryError while rendering is swallowed, leaving bitmap null, and
        // that null is still passed to the chart image view.
        try {
            bitmap = chartRenderer.renderChart(localHourlyForecastModels)
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
        notificationView3.setImageViewBitmap(R.id.img_chart, bitmap)

        val notification = builder.build()
        // FLAG_NO_CLEAR keeps the notification from being removed by the user's clear-all action.
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
        return notification
    }

    companion object {
        /**
         * Maps a weather id from WeatherIcons.getWeatherId to a background drawable; ids in the
         * same group share one image, and any id not listed, such as 1, falls back to the clear
         * background.
         */
        @JvmStatic
        fun getWeatherBackground(weatherID: Int): Int {
            return when (weatherID) {
                4, 5, 6, 7 -> R.drawable.notify_hour_bg_brokenclouds
                8, 9 -> R.drawable.notify_hour_bg_fog
                10 -> R.drawable.notify_hour_bg_hazy
                11, 13 -> R.drawable.notify_hour_bg_rain
                12, 22 -> R.drawable.notify_hour_bg_snow
                else -> R.drawable.notify_hour_bg_clear
            }
        }
    }
}
