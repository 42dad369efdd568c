/*
 * Two shared MTAppWidgetConfig objects serve all presets: the three classic accessors return one,
 * and the four image-background accessors return the other. Each object reads and writes the alpha
 * as text under a key built from the widget id.
 */
package com.myapp.forecast.weather.appwidget

import com.myapp.tools.commonutil.AppSettings

/**
 * Per-widget settings. The background alpha (0..1) is kept per widget id in one store that every
 * preset shares, so a config screen and the provider of the same widget read the same value; the
 * presets differ only in the alpha a widget shows before its screen has saved one.
 */
class MTAppWidgetConfigs {

    class MTAppWidgetConfig(private val defaultAlpha: Float) {

        /**
         * Example: widget 12 reads widget_alpha_12; a stored "0.6" gives 0.6, while a missing or
         * non-numeric value gives the preset default.
         */
        fun getAlpha(widgetId: Int): Float =
            AppSettings.getInstance().getString(KEY_ALPHA + widgetId)?.toFloatOrNull() ?: defaultAlpha

        fun setAlpha(widgetId: Int, alpha: Float) {
            // Stored as text via toString (0.4f becomes "0.4"), which getAlpha parses back; the
            // range is not checked here.
            AppSettings.getInstance().putString(KEY_ALPHA + widgetId, alpha.toString())
        }
    }

    companion object WidgetConfigPresets {
        private const val KEY_ALPHA = "widget_alpha_"

        /** Classic widgets draw a black background with this alpha over the wallpaper. */
        private val classic = MTAppWidgetConfig(0.4f)

        /** Image-background widgets show their weather picture fully until a screen says otherwise. */
        private val imageBackground = MTAppWidgetConfig(1f)

        fun widget21(): MTAppWidgetConfig = classic

        fun widget41(): MTAppWidgetConfig = classic

        fun widget42(): MTAppWidgetConfig = classic

        fun getNormalConfig(): MTAppWidgetConfig = imageBackground

        fun getDailyConfig(): MTAppWidgetConfig = imageBackground

        fun getChartConfig(): MTAppWidgetConfig = imageBackground

        fun getHourlyDailyConfig(): MTAppWidgetConfig = imageBackground
    }
}
