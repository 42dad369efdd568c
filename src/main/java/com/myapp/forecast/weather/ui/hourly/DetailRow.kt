package com.myapp.forecast.weather.ui.hourly

/**
 * One row of a detail list: a title, its value and an optional unit (no unit hides the unit view).
 */
data class DetailRow(val title: String, val value: String, val unit: String?)
