package com.myapp.forecast.weather.appwidget

/**
 * Marks an Int that names a widget kind, as the config screens return it: 0 classic 2x1, 1 classic
 * 4x1, 2 classic 4x2, 3 normal 4x2, 4 daily, 6 hourly chart, 7 hourly and daily 5x4.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.VALUE_PARAMETER)
annotation class AppWidgetType
