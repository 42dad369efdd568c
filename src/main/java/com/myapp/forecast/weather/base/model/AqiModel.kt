/*
 * Missing feed fields fall back to zero or null. toForecastItems turns the per-pollutant daily
 * lists into one item per day, matched by each entry's day string.
 */
package com.myapp.forecast.weather.base.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Air quality of a place: the current index and the daily forecast per pollutant, as the feed
 * sends them.
 */
class AqiModel(val aqi: Int = 0, val forecast: Forecast? = null) {

    class Forecast(val daily: Daily? = null)

    class Daily(
        val pm10: List<DailyValue>? = null,
        val pm25: List<DailyValue>? = null,
        val o3: List<DailyValue>? = null,
        val uvi: List<DailyValue>? = null
    )

    class DailyValue(val avg: Int = 0, val day: String? = null, val max: Int = 0, val min: Int = 0)

    /**
     * One item per forecast day from today in [zone] on (the screen labels the first one today):
     * today's index is the current [aqi], a later day's the highest pollutant maximum.
     */
    fun toForecastItems(zone: TimeZone): ArrayList<ForecastAqiItem> {
        /**
         * With no forecast or no daily block, the result is an empty list.
         */
        val daily = forecast?.daily ?: return ArrayList()
        /**
         * Locale.US keeps the digits and the pattern fixed whatever the device language. Using the
         * location's zone makes "today" the place's own date.
         */
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = zone }
        val today = format.format(Date())
        /**
         * A pollutant with no entry for the day, or no list at all, yields an all-zero Value.
         */
        fun value(list: List<DailyValue>?, day: String) =
            list?.firstOrNull { it.day == day }.let { ForecastAqiItem.Value(it?.avg ?: 0, it?.min ?: 0, it?.max ?: 0) }
        /**
         * Only pm25 decides which days appear: its entries with a null day are dropped, and a day
         * only other lists have is never shown. The yyyy-MM-dd strings sort in date order, so the
         * plain string compare drops past days.
         */
        return daily.pm25.orEmpty().mapNotNull { it.day }.filter { it >= today }.mapTo(ArrayList()) { day ->
            val pm10 = value(daily.pm10, day)
            val pm25 = value(daily.pm25, day)
            val o3 = value(daily.o3, day)
            // For example, a later day with maxima pm10 40, pm25 75 and o3 30 gets index 75.
            val index = if (day == today) aqi else maxOf(pm10.max, pm25.max, o3.max)
            // Parsing the day in the same zone gives the millis of its midnight there.
            ForecastAqiItem(index, format.parse(day)!!.time, pm10, pm25, o3, value(daily.uvi, day))
        }
    }
}
