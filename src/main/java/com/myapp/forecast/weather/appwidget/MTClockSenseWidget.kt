/*
 * Draws a home-screen clock-and-weather widget and runs its manual refresh. The system calls
 * onUpdate, which queues a cache-based update for each widget id through WidgetUpdateScheduler.
 * The refresh button's broadcast comes back to onReceive, which shows a progress bar, asks for
 * remote data, and restores the button 2000 ms later. The companion's render methods take current
 * conditions, daily forecast and location and push a full layout through AppWidgetManager.
 * showProgress and showRefreshButton only switch two views, using partial updates.
 */
package com.myapp.forecast.weather.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.myapp.forecast.weather.PendingIntentFlags
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.Analytics
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.forecast.weather.extension.postDelayed2
import com.myapp.forecast.weather.ui.home.MTHomeActivity
import com.myapp.forecast.weather.works.MTWidgetUpdateWorker
import com.myapp.tools.commonutil.IntentFactory
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.locations.LocationBean
import app.settings.AppSettings
import app.widget.WidgetUpdateScheduler
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Implementation of App Widget functionality.
 */
class MTClockSenseWidget : AppWidgetProvider() {

    /**
     * Logs one analytics event per call, however many ids are in the removed batch.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        Analytics.logEvent("移除Widget")
    }

    /**
     * The system calls this when the first instance of this provider is placed, so the two events
     * mark the widget type being enabled, not every added copy.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Analytics.logEvent("添加Widget")
        Analytics.logEvent(
            "Widget相关",
            "添加widget种类",
            "clock_42"
        )
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Returning here skips super, so a broadcast without an action never reaches the base
        // provider's dispatch.
        if (intent == null || intent.action == null) return
        if (intent.action == ACTION_WIDGET_REFRESH) {
            val appWidgetId = intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                -1
            )
            // The -1 default and 0 (AppWidgetManager.INVALID_APPWIDGET_ID) both fail this check,
            // so a refresh broadcast without a real id does nothing.
            if (0 < appWidgetId) {
                showProgress(context, appWidgetId)
                // The button comes back on this fixed delay whether or not the remote request has
                // finished.
                postDelayed2(Runnable {
                    showRefreshButton(context, appWidgetId)
                }, 2000)
                // This asks for fresh weather, while onUpdate redraws from the cache. This keeps a
                // manual refresh apart from the scheduled work for the same widget.
                WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getRemoteRequestType(), appWidgetId)
            }
        }
        // Runs for the refresh action too, so standard widget broadcasts still reach onUpdate,
        // onDeleted and onEnabled.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            WidgetUpdateScheduler.updateWidget(
                MTWidgetUpdateWorker.getCacheRequestType(), appWidgetId
            )
        }
    }

    companion object WidgetRenderer {
        /**
         * onReceive matches on this same constant, so the click intent and the check must stay in
         * step.
         */
        private const val ACTION_WIDGET_REFRESH = "com.myapp.forecast.appwidget.ClockSenseWidget.REFRSH"

        fun setRefreshClick(context: Context, remoteViews: RemoteViews, widgetId: Int) {
            val clickIntent = Intent(context, MTClockSenseWidget::class.java)
                .setAction(ACTION_WIDGET_REFRESH)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // The widget id is used as the request code, so each widget gets its own
            // PendingIntent. With FLAG_UPDATE_CURRENT, a shared code would let one widget's extra
            // overwrite another's.
            remoteViews.setOnClickPendingIntent(
                R.id.btn_refresh,
                PendingIntent.getBroadcast(
                    context, widgetId, clickIntent, PendingIntentFlags.withImmutable(
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            )
        }

        fun renderWidget(
            context: Context,
            appWidgetId: Int,
            current: CurrentConditionBean,
            dailyDataResouce: DailyForecastBean,
            locationModel: LocationBean
        ) {
            // updateAppWidget replaces the whole layout, so every view and click handler must be
            // set again on each render, including the refresh click at the end.
            val views = RemoteViews(context.packageName, R.layout.widget_weather_sense)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Only the visibility of the container is set here. The progress bar and button inside
            // it are switched by showProgress and showRefreshButton.
            views.setViewVisibility(
                R.id.ly_progress,
                if (AppSettings.isHideWidgetRefresh) View.GONE else View.VISIBLE
            )
            // These TextClock setters are called by name. They make the clocks show the location's
            // time. If the zone or its name is null, the clocks keep the device zone.
            locationModel.timeZone?.let { timeZone ->
                timeZone.name?.let { timeZoneId ->
                    views.setString(R.id.tc_week, "setTimeZone", timeZoneId)
                    views.setString(R.id.tv_hour, "setTimeZone", timeZoneId)
                    views.setString(R.id.tc_munite, "setTimeZone", timeZoneId)
                    views.setString(R.id.tc_time_ap, "setTimeZone", timeZoneId)
                }
            }
            views.setTextViewText(
                R.id.tv_city_sense,
                locationModel.locationName
            )
            // Setting both the 12-hour and 24-hour patterns makes the date the same whatever mode
            // the clock picks. For 5 March, type 0 gives "05/03" before the weekday, and any other
            // type gives "03/05".
            if (AppSettings.dateFormatType == 0) {
                views.setCharSequence(R.id.tc_week, "setFormat12Hour", "dd/MM   EE")
                views.setCharSequence(R.id.tc_week, "setFormat24Hour", "dd/MM   EE")
            } else {
                views.setCharSequence(R.id.tc_week, "setFormat12Hour", "MM/dd   EE")
                views.setCharSequence(R.id.tc_week, "setFormat24Hour", "MM/dd   EE")
            }
            // The choice between 12-hour and 24-hour display is made here, not by the clock. Both
            // patterns get the same value, and in 24-hour mode the marker view gets an empty
            // pattern.
            if (TimeUtils.DateFormatter.is12HourFormat()) {
                views.setCharSequence(R.id.tv_hour, "setFormat12Hour", "hh")
                views.setCharSequence(R.id.tv_hour, "setFormat24Hour", "hh")

                views.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "aa")
                views.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "aa")
            } else {
                views.setCharSequence(R.id.tv_hour, "setFormat12Hour", "kk")
                views.setCharSequence(R.id.tv_hour, "setFormat24Hour", "kk")

                views.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "")
                views.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "")
            }
            // Request code 0 is shared by all widgets. This is harmless because every widget's
            // intent is the same launch intent.
            views.setOnClickPendingIntent(
                R.id.widget_time, PendingIntent.getActivity(
                    context, 0, IntentFactory.getLaunchIntent(),
                    PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT)
                )
            )

            // With no daily forecasts, the min/max view keeps whatever the layout or an earlier
            // render left there.
            if (dailyDataResouce.dailyForecasts.isNotEmpty()) {
                val data = dailyDataResouce.dailyForecasts[0]
                if (AppSettings.tempUnitType == 0) {
                    views.setTextViewText(
                        R.id.tv_temp_max_min_sense, String.format(
                            Locale.getDefault(),
                            "%d° / %d °",
                            data.tempMinC,
                            data.tempMaxC
                        )
                    )
                } else {
                    views.setTextViewText(
                        R.id.tv_temp_max_min_sense, String.format(
                            Locale.getDefault(),
                            "%d° / %d °",
                            data.tempMinF,
                            data.tempMaxF
                        )
                    )
                }
            }

            views.setImageViewResource(
                R.id.img_weather_icon_sense,
                WeatherIcons.getWeatherIconRes(current.iconId, current.isDayTime)
            )
            views.setTextViewText(R.id.widget_sense_tem_value, current.weatherDesc)

            // tempUnitType 0 selects Celsius; any other value selects Fahrenheit. roundToInt
            // rounds half up, so 21.5 becomes "22°".
            if (AppSettings.tempUnitType == 0) {
                views.setTextViewText(
                    R.id.tv_temp_value_sense, current.tempC.roundToInt().toString() + "°"
                )
            } else {
                views.setTextViewText(
                    R.id.tv_temp_value_sense, current.tempF.roundToInt().toString() + "°"
                )
            }
            views.setOnClickPendingIntent(
                R.id.view_widget_root_sense,
                MTHomeActivity.createLaunchPendingIntent(context, "A_WIDGET")
            )
            setRefreshClick(context, views, appWidgetId)
            // Sent only for this one id, so other instances are not touched.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        fun renderWidgetById(
            context: Context,
            resource: CurrentConditionBean,
            dailyDataResouce: DailyForecastBean,
            locationModel: LocationBean,
            widgetId: Int
        ) {
            // Renders only if the id is still registered to this provider. A removed id, or one
            // belonging to another provider, is skipped.
            val appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, MTClockSenseWidget::class.java))
            appWidgetIds.firstOrNull { it == widgetId }?.also {
                renderWidget(context, it, resource, dailyDataResouce, locationModel)
            }
        }

        fun renderAllWidgets(
            context: Context, current: CurrentConditionBean,
            dailyDataResouce: DailyForecastBean, locationModel: LocationBean
        ) {
            val appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, MTClockSenseWidget::class.java))
            // Only widgets without their own location are rendered with the given one
            val defAppWidgetIds = ArrayList<Int>()
            appWidgetIds.forEach {
                // Widgets that have their own stored location are left for a separate render with
                // that location's data.
                val city = AppSettings.getWidgetLocation(it)
                if (city == null) {
                    defAppWidgetIds.add(it)
                }
            }

            for (appWidgetId in defAppWidgetIds) {
                renderWidget(context, appWidgetId, current, dailyDataResouce, locationModel)
            }
        }

        /**
         * Uses partiallyUpdateAppWidget so only these two views change and the weather content
         * stays as it was. A full update with this bare layout would wipe it.
         */
        fun showRefreshButton(context: Context, widgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.widget_weather_sense)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            views.setViewVisibility(R.id.progress_bar, View.GONE)
            views.setViewVisibility(R.id.btn_refresh, View.VISIBLE)
            appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
        }

        /**
         * Called before the remote request starts. The delayed showRefreshButton call in onReceive
         * undoes it.
         */
        fun showProgress(context: Context, widgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.widget_weather_sense)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            views.setViewVisibility(R.id.progress_bar, View.VISIBLE)
            views.setViewVisibility(R.id.btn_refresh, View.GONE)
            appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
        }
    }
}
