/*
 * Builds a compact ongoing weather notification from the current conditions and today's daily
 * forecast, using one RemoteViews layout for both the normal and the heads-up content.
 * createNotification picks Celsius or Fahrenheit from the inherited unit setting, fills the view
 * with the current, high and low temperatures, location, description and icon, and returns the
 * built notification marked not clearable.
 */
package com.myapp.forecast.weather.business.service.notification

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import kotlin.math.roundToInt

/**
 * 缩起状态下显示当前温度和天气的通知
 */
class WeatherNormalNotification(context: Context, id: Int, notificationChannelID: String) :
        BaseWeatherNotification(context, id, notificationChannelID) {

    override fun createNotification(currentConditionModel: CurrentConditionBean,
                                    hourlyForecastModels: List<HourlyForecastBean>,
                                    dailyForecastModel: DailyForecastBean, locationModel: LocationBean): Notification {
        // Index 0 is today's entry; an empty daily list makes this throw.
        val todayDailyForecastModel = dailyForecastModel.dailyForecasts[0]
        // Unit 0 means Celsius, anything else Fahrenheit; only the current reading is rounded,
        // e.g. 18.4 becomes 18.
        val currentTemp: Int = if (tempUnit == 0) currentConditionModel.tempC.roundToInt() else currentConditionModel.tempF.roundToInt()
        val maxTemp: Int = if (tempUnit == 0) todayDailyForecastModel.tempMaxC else todayDailyForecastModel.tempMaxF
        val minTemp: Int = if (tempUnit == 0) todayDailyForecastModel.tempMinC else todayDailyForecastModel.tempMinF
        val notificationView = RemoteViews(context.packageName, R.layout.notification_weather_normal)
        // High and low go into two separate views, with the low carrying the slash, so together
        // they read like "25°/18°".
        notificationView.setTextViewText(R.id.tv_temp_max, maxTemp.toString() + "°")
        notificationView.setTextViewText(R.id.tv_temp_min, "/" + minTemp.toString() + "°")
        notificationView.setTextViewText(R.id.tv_temp, currentTemp.toString() + "°")
        notificationView.setTextViewText(R.id.tv_weather_location, locationModel.locationName)
        notificationView.setImageViewResource(R.id.img_weather_icon, WeatherIcons.getWeatherIconRes(currentConditionModel.iconId, currentConditionModel.isDayTime))
        notificationView.setTextViewText(R.id.tv_weather_desc, currentConditionModel.weatherDesc)
        builder.setSmallIcon(tempIconUtils.getTempIcon(currentTemp))
        builder.setCustomContentView(notificationView)
        // The same view is reused for heads-up display, so it matches the normal content.
        builder.setCustomHeadsUpContentView(notificationView)
        val notification = builder.build()
        // Marked no-clear so a clear-all action leaves it in place.
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
        return notification
    }
}
