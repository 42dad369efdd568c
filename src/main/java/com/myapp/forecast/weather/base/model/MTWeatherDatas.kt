package com.myapp.forecast.weather.base.model

import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean

/**
 * The weather of one place gathered for the widgets, the notification and the brief screen.
 */
class MTWeatherDatas(
    val current: CurrentConditionBean?,
    val hourly: List<HourlyForecastBean>?,
    val daily: DailyForecastBean?,
    val locationBean: LocationBean?
)
