package com.myapp.forecast.weather.types

// Source-only markers for the Int settings of app.settings.AppSettings; -1 means not set yet.

/** 0 = °C, 1 = °F. */
@Retention(AnnotationRetention.SOURCE)
annotation class TempUnitType

/** 0, 1 (English locales) or 2 (Russian). */
@Retention(AnnotationRetention.SOURCE)
annotation class WindUnitType

/** Pressure unit, 0 by default. */
@Retention(AnnotationRetention.SOURCE)
annotation class PressureUnitType

/** 0, 1 or 2. */
@Retention(AnnotationRetention.SOURCE)
annotation class PrecipitationType

/** 0 = km, 1 = mile, 2 = m. */
@Retention(AnnotationRetention.SOURCE)
annotation class VisibilityUnitType

/** 0, 1 (en_US) or 2. */
@Retention(AnnotationRetention.SOURCE)
annotation class DateFormatType

/** 0 = 12-hour clock, 1 = 24-hour clock. */
@Retention(AnnotationRetention.SOURCE)
annotation class TimeFormatType

/** Icon theme id, 0 by default. */
@Retention(AnnotationRetention.SOURCE)
annotation class IconType

/** Marks a value read from the app's settings. */
@Retention(AnnotationRetention.SOURCE)
annotation class ConfigMarker
