/*
 * Every helper goes through format, which builds a new SimpleDateFormat for each call in the
 * device locale. Weekday and AM/PM text therefore follow the device language, while the patterns
 * follow the app's settings.
 */
package com.myapp.forecast.weather.base.util

import app.settings.AppSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats times in a location's time zone (the device zone when it is null). The 12/24-hour
 * style and the day/month order follow the app's settings, not the system's.
 */
class TimeUtils {
    /**
     * The companion is named DateFormatter, so Java code reaches these members through that name.
     */
    companion object DateFormatter {

        /** True when the app is set to the 12-hour clock (time format 0). */
        fun is12HourFormat(): Boolean = AppSettings.timeFormatType == 0

        /** Hourly rows show their date line; no setting hides it. */
        fun isDateVisible(): Boolean = true

        fun format(millis: Long, pattern: String, timeZone: TimeZone?): String {
            // A fresh formatter on each call means no SimpleDateFormat instance is shared between
            // threads.
            val formatter = SimpleDateFormat(pattern, Locale.getDefault())
            // A null zone falls back to the device's current default zone.
            formatter.timeZone = timeZone ?: TimeZone.getDefault()
            return formatter.format(Date(millis))
        }

        /** "h:mm" on the 12-hour clock (the AM/PM marker apart), else "HH:mm". */
        fun formatTime(millis: Long, timeZone: TimeZone?): String =
            format(millis, if (is12HourFormat()) "h:mm" else "HH:mm", timeZone)

        /** Day first ("dd/MM") for date format 0, else month first ("MM/dd"). */
        fun formatDate(millis: Long, timeZone: TimeZone?): String =
            format(millis, if (AppSettings.dateFormatType == 0) "dd/MM" else "MM/dd", timeZone)

        /** Short weekday name, e.g. "Tue". */
        fun formatWeekDay(millis: Long, timeZone: TimeZone?): String = format(millis, "EEE", timeZone)

        /** The AM/PM marker of the time. */
        fun formatAmPm(millis: Long, timeZone: TimeZone?): String = format(millis, "a", timeZone)
    }
}
