/*
 * Maps a style code to the BaseWeatherNotification subclass that renders it, with the white style
 * for any unmatched code.
 */
package com.myapp.forecast.weather.business.service.notification

import android.content.Context

object NotificationFactory {

    /**
     * The type also serves as the constructor's id: type 3 yields a ColorNotification with id 3,
     * and 0 yields WhiteWeatherNotification.
     */
    fun createNotification(context: Context, type: Int, channelID: String): BaseWeatherNotification {

        when (type) {
            1 -> {
                return  BlackNotification(context, type, channelID)
            }
            3 -> {
                return  ColorNotification(context, type, channelID)
            }
            2 -> {
                return  HourlyChartNotification(context, type, channelID)
            }
            else -> {
                return  WhiteWeatherNotification(
                    context, type, channelID
                )
            }
        }
    }
}
