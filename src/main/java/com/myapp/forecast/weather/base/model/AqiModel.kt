package com.myapp.forecast.weather.base.model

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
}
