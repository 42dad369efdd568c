/*
 * Turns an icon id from a weather record into one of the category numbers below, and then into
 * drawables. getWeatherIconRes and getBackgroundRes both start from getWeatherId, so an edit to
 * the id table changes icons and backgrounds together. toBeaufort is a separate wind-speed
 * conversion.
 */
package com.myapp.forecast.weather.base.util

import androidx.annotation.DrawableRes
import app.settings.AppSettings
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.WeatherApp

/**
 * Maps the weather service's icon ids ("1".."44", day and night ids apart) to a weather category
 * (1..22, 0 unknown) and each category to its icon (res/values/arrays_icon_themes.xml) and background drawable.
 */
object WeatherIcons {
    /**
     * These values double as positions in every icon theme array, so a category's number must
     * match where its icon sits in each array.
     */
    const val UNKNOWN = 0
    const val CLEAR_NIGHT = 1
    const val PARTLY_CLOUDY_DAY = 2
    const val PARTLY_CLOUDY_NIGHT = 3
    const val MOSTLY_CLOUDY_DAY = 4
    const val MOSTLY_CLOUDY_NIGHT = 5
    const val CLOUDY = 6
    const val OVERCAST = 7
    const val FOG = 8
    const val HAZY_NIGHT = 9
    const val HAZY_DAY = 10
    const val RAIN = 11
    const val SNOW = 12
    const val THUNDERSTORM = 13
    const val CLEAR_DAY = 14
    const val HOT = 15
    const val COLD = 16
    const val WINDY = 17
    const val ICE = 18
    const val SLEET = 19
    const val FREEZING_RAIN = 20
    const val SHOWERS = 21
    const val RAIN_AND_SNOW = 22

    /** The category of an icon id; the sky categories follow `isDay`. */
    fun getWeatherId(iconId: String?, isDay: Boolean): Int = when (iconId?.trim()?.toIntOrNull()) {
        // The id is trimmed and parsed first. Null, blank or non-numeric text and unlisted numbers
        // such as 9, 27 or 28 give UNKNOWN. Example: " 35" at night gives PARTLY_CLOUDY_NIGHT.
        1, 2, 33, 34 -> if (isDay) CLEAR_DAY else CLEAR_NIGHT
        3, 4, 35, 36 -> if (isDay) PARTLY_CLOUDY_DAY else PARTLY_CLOUDY_NIGHT
        5, 37 -> if (isDay) HAZY_DAY else HAZY_NIGHT
        6, 38 -> if (isDay) MOSTLY_CLOUDY_DAY else MOSTLY_CLOUDY_NIGHT
        7 -> CLOUDY
        8 -> OVERCAST
        11 -> FOG
        12, 13, 14, 39, 40 -> SHOWERS
        15, 16, 17, 41, 42 -> THUNDERSTORM
        18 -> RAIN
        19, 20, 21, 22, 23, 43, 44 -> SNOW
        24 -> ICE
        25 -> SLEET
        26 -> FREEZING_RAIN
        29 -> RAIN_AND_SNOW
        30 -> HOT
        31 -> COLD
        32 -> WINDY
        else -> UNKNOWN
    }

    /** The icon of an icon id in the chosen icon theme (`AppSettings.iconType`: 0, 1, 2 or 4). */
    @DrawableRes
    fun getWeatherIconRes(iconId: String?, isDay: Boolean): Int {
        // A fresh typed array is taken on each call, and any iconType other than 1, 2 or 4 uses
        // the default theme.
        val icons = WeatherApp.instance.resources.obtainTypedArray(when (AppSettings.iconType) {
            1 -> R.array.weather_icons_simple
            2 -> R.array.weather_icons_reality
            4 -> R.array.weather_icons_plain
            else -> R.array.weather_icons_default
        })
        // If the array has no resource at the category's index, ic_weather_unknown comes back. The
        // array is recycled once the id has been read.
        return icons.getResourceId(getWeatherId(iconId, isDay), R.drawable.ic_weather_unknown).also { icons.recycle() }
    }

    /** The full-screen background of an icon id: one per kind of sky, day and night apart. */
    @DrawableRes
    fun getBackgroundRes(iconId: String?, isDay: Boolean): Int = when (getWeatherId(iconId, isDay)) {
        CLEAR_NIGHT, PARTLY_CLOUDY_NIGHT, HAZY_NIGHT -> R.drawable.bg_weather_clear_night
        MOSTLY_CLOUDY_DAY, CLOUDY, OVERCAST -> R.drawable.bg_weather_cloudy_day
        MOSTLY_CLOUDY_NIGHT -> R.drawable.bg_weather_cloudy_night
        FOG -> R.drawable.bg_weather_fog
        RAIN, SHOWERS, FREEZING_RAIN -> R.drawable.bg_weather_rain
        SNOW, ICE, SLEET, RAIN_AND_SNOW, COLD -> R.drawable.bg_weather_snow
        THUNDERSTORM -> R.drawable.bg_weather_thunderstorm
        UNKNOWN -> if (isDay) R.drawable.bg_weather_clear_day else R.drawable.bg_weather_clear_night
        else -> R.drawable.bg_weather_clear_day
    }

    /** Beaufort force (0..12) of a wind speed in m/s. */
    fun toBeaufort(speedMs: Float): Int {
        val limits = floatArrayOf(0.3f, 1.6f, 3.4f, 5.5f, 8.0f, 10.8f, 13.9f, 17.2f, 20.8f, 24.5f, 28.5f, 32.7f)
        // The force is the index of the first limit above the speed. For 5.0 m/s the search passes
        // 0.3, 1.6 and 3.4 and stops at 5.5, giving 3. A speed of 32.7 or more finds no limit and
        // gives 12.
        val force = limits.indexOfFirst { speedMs < it }
        return if (force == -1) 12 else force
    }
}
