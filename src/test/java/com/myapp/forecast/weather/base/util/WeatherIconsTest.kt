/*
 * Checks how WeatherIcons maps icon ids to drawables and backgrounds: day and night variants, ids
 * that map alike, unreadable ids and the chosen icon theme.
 */
package com.myapp.forecast.weather.base.util

import app.settings.AppSettings
import com.myapp.forecast.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherIconsTest {

    /**
     * AppSettings outlives each test, so the theme is reset to 0 before every test, because
     * chosenIconThemeChangesTheIcon leaves it at 2.
     */
    @Before
    fun defaultIconTheme() = AppSettings.setIconType(0)

    @Test
    fun clearSkyShowsSunByDayAndMoonByNight() {
        assertEquals(R.drawable.ic_weather_clear_day, WeatherIcons.getWeatherIconRes("1", true))
        assertEquals(R.drawable.ic_weather_clear_night, WeatherIcons.getWeatherIconRes("33", false))
        // The same id gives a different background by day than by night.
        assertNotEquals(WeatherIcons.getBackgroundRes("1", true), WeatherIcons.getBackgroundRes("1", false))
    }

    @Test
    fun rainLooksTheSameDayAndNight() {
        assertEquals(WeatherIcons.getWeatherIconRes("18", true), WeatherIcons.getWeatherIconRes("18", false))
    }

    @Test
    fun unreadableIconIdGetsTheUnknownIcon() {
        // A null id maps to UNKNOWN, and a non-numeric id such as "x" falls back to the unknown
        // drawable.
        assertEquals(WeatherIcons.UNKNOWN, WeatherIcons.getWeatherId(null, true))
        assertEquals(R.drawable.ic_weather_unknown, WeatherIcons.getWeatherIconRes("x", true))
    }

    @Test
    fun chosenIconThemeChangesTheIcon() {
        val default = WeatherIcons.getWeatherIconRes("1", true)
        // Switching to theme 2 must change the drawable returned for the same id and day flag.
        AppSettings.setIconType(2)
        assertNotEquals(default, WeatherIcons.getWeatherIconRes("1", true))
    }
}
