/*
 * Renders a home-screen weather widget with the location name, a live clock and date, the current
 * temperature and icon, and a short daily forecast, and handles taps on its refresh button. System
 * update broadcasts and refresh taps both go to WidgetUpdateScheduler: onUpdate asks for a cache
 * request type and a refresh tap asks for a remote one. updateAllWidgets and updateWidgetIfPresent
 * decide which bound widget ids receive new data, then call updateWidget, which builds the
 * complete RemoteViews and pushes it. A refresh tap also swaps the button for a progress bar
 * through partial updates, so the rest of the widget's content is not touched. Temperature unit,
 * date order and hour style are read from AppSettings on every redraw.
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
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.DailyForecastItemBean
import com.myapp.weather.api.locations.LocationBean
import app.settings.AppSettings
import app.widget.WidgetUpdateScheduler
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

class MTWeatherTransparentDailyWidget : AppWidgetProvider() {
    /**
     * Logs an analytics event each time instances of this provider are removed; the ids themselves
     * are not used.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        Analytics.logEvent("移除Widget")
    }

    /**
     * The framework calls onEnabled when the first instance of this provider is placed, so these
     * two events are logged once per first placement, not once per widget.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Analytics.logEvent("添加Widget")
        Analytics.logEvent("Widget相关", "添加widget种类", "widget_transparent_daily")
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or action returns before super.onReceive, so such broadcasts never reach
        // the base class either.
        if (intent == null || intent.action == null) return
        when (intent.action) {
            ACTION_WIDGET_REFRESH -> {
                val id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
                // A missing extra yields the default -1, and any id of zero or below is ignored,
                // so no progress state and no update request are made for it.
                if (id > 0) {
                    showProgress(context, id)
                    // The Runnable that restores the refresh button is passed to postDelayed2 with
                    // 2000; it does not wait for the update request to finish.
                    Runnable {
                        showRefreshButton(context, id)
                    }.postDelayed2(2000)
                    // Unlike onUpdate, a tap asks for the remote request type and targets only the
                    // widget that was tapped.
                    WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getRemoteRequestType(), id)
                }
            }
        }
        // Calling super for every action lets the standard widget broadcasts reach onUpdate,
        // onDeleted and onEnabled; the custom refresh action passes through the base class as
        // well.
        super.onReceive(context, intent)
    }

    /**
     * Runs for system update broadcasts and redraws from cached data only; live data is requested
     * only by the refresh tap in onReceive.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            // Each widget id is queued separately to be redrawn from the cache.
            WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getCacheRequestType(), appWidgetId)
        }
    }

    companion object {
        /**
         * Must match the action set in bindRefreshClick, because onReceive dispatches on this
         * exact string.
         */
        const val ACTION_WIDGET_REFRESH =
            "com.myapp.forecast.appwidget.WeatherTransparentDailyWidget.REFRSH"

        /**
         * Uses appWidgetId as the request code, so each widget gets its own PendingIntent; with a
         * shared code, FLAG_UPDATE_CURRENT would overwrite one widget's id extra with another's.
         */
        fun bindRefreshClick(context: Context, rv: RemoteViews, appWidgetId: Int) {
            rv.setOnClickPendingIntent(
                R.id.btn_refresh,
                PendingIntent.getBroadcast(
                    context, appWidgetId, Intent(context, MTWeatherTransparentDailyWidget::class.java)
                        .setAction(ACTION_WIDGET_REFRESH)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId),
                    PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT)
                )
            )
        }

        /**
         * Builds a full RemoteViews from scratch, so anything not set here falls back to the
         * layout's defaults when updateAppWidget applies it.
         */
        fun updateWidget(
            context: Context, appWidgetId: Int, current: CurrentConditionBean,
            dailyDataResouce: DailyForecastBean, locationModel: LocationBean
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget_weather_transparent_daily)
            views.setViewVisibility(
                R.id.ly_progress, if (AppSettings.isHideWidgetRefresh) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            )
            views.setTextViewText(R.id.tv_city_touming, locationModel.locationName)
            //更新时间
            locationModel.timeZone?.name?.let {
                views.setString(R.id.widget_clock, "setTimeZone", it)
                views.setString(R.id.widget_week_touming, "setTimeZone", it)
            }
            // Falls back to the device zone when the location has none; this zone is used only to
            // compute the weekday labels of the forecast rows.
            val zone = locationModel.timeZone?.timeZone ?: TimeZone.getDefault()
            views.setString(R.id.widget_clock, "setTimeZone", locationModel.timeZone?.name)
            views.setString(R.id.widget_week_touming, "setTimeZone", locationModel.timeZone?.name)

            // dateFormatType 0 puts the day first, e.g. "05/03   Tue"; any other value gives
            // "03/05   Tue".
            if (AppSettings.dateFormatType == 0) {
                views.setCharSequence(R.id.widget_week_touming, "setFormat12Hour", "dd/MM   EE")
                views.setCharSequence(R.id.widget_week_touming, "setFormat24Hour", "dd/MM   EE")
            } else {
                views.setCharSequence(R.id.widget_week_touming, "setFormat12Hour", "MM/dd   EE")
                views.setCharSequence(R.id.widget_week_touming, "setFormat24Hour", "MM/dd   EE")
            }
            // Both TextClock patterns receive the same value, so the app's own setting decides the
            // clock style whatever the system's 24-hour setting is: "hh" shows 01–12 and "kk"
            // shows 01–24.
            if (TimeUtils.DateFormatter.is12HourFormat()) {
                views.setCharSequence(R.id.widget_clock, "setFormat12Hour", "hh:mm")
                views.setCharSequence(R.id.widget_clock, "setFormat24Hour", "hh:mm")
            } else {
                views.setCharSequence(R.id.widget_clock, "setFormat12Hour", "kk:mm")
                views.setCharSequence(R.id.widget_clock, "setFormat24Hour", "kk:mm")
            }
            //设置数据
            if (!dailyDataResouce.dailyForecasts.isEmpty()) {
                // addView appends to the grid's existing children, so clearing it first keeps rows
                // from piling up across redraws; with an empty forecast list the grid and the top
                // range are left at their layout defaults.
                views.removeAllViews(R.id.grid_daily_weather_touming)
                // Caps the loop at five entries: index 0 fills only the top range, so at most four
                // rows are added. With seven forecasts the header comes from index 0 and rows from
                // indexes 1–4; with a single forecast no rows are added.
                val size: Int = Math.min(5, dailyDataResouce.dailyForecasts.size)
                if (size > 0) {
                    for (i in 0 until size) {
                        val bean: DailyForecastItemBean =
                            dailyDataResouce.dailyForecasts[i]
                        if (i == 0) {
                            //设置顶部日最高温/最低温
                            if (AppSettings.tempUnitType == 0) {
                                // Prints the minimum first, e.g. tempMinC 12 and tempMaxC 20 give
                                // "12° ~ 20 °"; %d needs integer fields, or String.format throws.
                                val tempMaxMin = String.format(
                                    Locale.getDefault(),
                                    "%d° ~ %d °",
                                    bean.tempMinC,
                                    bean.tempMaxC
                                )
                                views.setTextViewText(
                                    R.id.tv_temp_max_min_touming,
                                    tempMaxMin
                                )
                            } else {
                                val tempMaxMinF = String.format(
                                    Locale.getDefault(), "%d° ~ %d °",
                                    bean.tempMinF, bean.tempMaxF
                                )
                                views.setTextViewText(
                                    R.id.tv_temp_max_min_touming,
                                    tempMaxMinF
                                )
                            }
                        } else {
                            // Each row is inflated from its own item layout and filled before
                            // being attached to the grid.
                            val weatherItem = RemoteViews(
                                context.packageName,
                                R.layout.widget_daily_transparent_item
                            )
                            weatherItem.setTextViewText(
                                R.id.tv_week_day_touming,
                                TimeUtils.DateFormatter.formatWeekDay(
                                    bean.epochDateMillis,
                                    zone
                                )
                            )
                            if (AppSettings.tempUnitType == 0) {
                                // Rows format with Locale.ENGLISH, so the digits stay ASCII
                                // whatever the device locale is, e.g. "12°/20°".
                                val tempMaxMin = String.format(
                                    Locale.ENGLISH,
                                    "%d°/%d°",
                                    bean.tempMinC,
                                    bean.tempMaxC
                                )
                                weatherItem.setTextViewText(R.id.tv_item_temp_touming, tempMaxMin)
                            } else {
                                val tempMaxMinF = String.format(
                                    Locale.ENGLISH,
                                    "%d°/%d°",
                                    bean.tempMinF,
                                    bean.tempMaxF
                                )
                                weatherItem.setTextViewText(R.id.tv_item_temp_touming, tempMaxMinF)
                            }
                            // Row icons always use the day variant, unlike the main icon, which
                            // follows current.isDayTime.
                            weatherItem.setImageViewResource(
                                R.id.img_weather_item_icon_touming, WeatherIcons.getWeatherIconRes(
                                    bean.dayIcon, true
                                )
                            )
                            views.addView(R.id.grid_daily_weather_touming, weatherItem)
                        }
                    }
                }
            }
            views.setTextViewText(R.id.tv_weather_desc_touming, current.weatherDesc)
            if (AppSettings.tempUnitType == 0) {
                // roundToInt rounds halves up, so 21.5 shows "22°" and -0.4 shows "0°"; a NaN
                // temperature would make roundToInt throw.
                views.setTextViewText(
                    R.id.tv_temp_value_touming,
                    "" + current.tempC.roundToInt() + "°"
                )
            } else {
                views.setTextViewText(
                    R.id.tv_temp_value_touming,
                    "" + current.tempF.roundToInt() + "°"
                )
            }
            // Set the weather condition image in the widget
            views.setImageViewResource(
                R.id.img_weather_icon_touming, WeatherIcons.getWeatherIconRes(
                    current.iconId,
                    current.isDayTime
                )
            )
            //设置点击事件
            views.setOnClickPendingIntent(
                R.id.ly_content_touming,
                MTHomeActivity.createLaunchPendingIntent(
                    context,
                    "A_WIDGET"
                )
            )
            // Binds the refresh intent again on each full redraw, since the new RemoteViews
            // carries no earlier click bindings.
            bindRefreshClick(context, views, appWidgetId)
            val widgetManager = AppWidgetManager.getInstance(context)
            widgetManager.updateAppWidget(appWidgetId, views)
        }


        /**
         * Only redraws if appWidgetId is still bound to this provider, so an id whose widget has
         * been removed is skipped without error.
         */
        fun updateWidgetIfPresent(
            context: Context, resource: CurrentConditionBean,
            dailyDataResouce: DailyForecastBean,
            locationModel: LocationBean, appWidgetId: Int
        ) {
            val widgetManager = AppWidgetManager.getInstance(context)
            val widgetIds = widgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    MTWeatherTransparentDailyWidget::class.java
                )
            )
            val widgetId = widgetIds.firstOrNull { id -> id == appWidgetId }
            if (widgetId != null)
                updateWidget(context, widgetId, resource, dailyDataResouce, locationModel)
        }

        fun updateAllWidgets(
            context: Context, resource: CurrentConditionBean?,
            dailyDataResouce: DailyForecastBean, locationModel: LocationBean
        ) {
            // Ignore it if the result is null
            if (resource == null) {
                return
            }

            val widgetIds =
                with(AppWidgetManager.getInstance(context)) {
                    getAppWidgetIds(
                        ComponentName(
                            context,
                            MTWeatherTransparentDailyWidget::class.java
                        )
                    )
                }
            val defaultWidgetIds = ArrayList<Int>()

            // Only widgets with no location of their own from AppSettings.getWidgetLocation get
            // this data; widgets that have one are skipped here.
            for (appWidgetId: Int in widgetIds) {
                if (AppSettings.getWidgetLocation(appWidgetId) == null)
                    defaultWidgetIds.add(appWidgetId)
            }

            for (appWidgetId in defaultWidgetIds) {
                updateWidget(context, appWidgetId, resource, dailyDataResouce, locationModel)
            }
        }

        /**
         * partiallyUpdateAppWidget merges only these two visibility changes into what the widget
         * already shows; a full updateAppWidget with this bare layout would wipe the city,
         * temperatures and forecast rows.
         */
        fun showRefreshButton(context: Context, appWidgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.widget_weather_transparent_daily)
            views.setViewVisibility(R.id.progress_bar, View.GONE)
            views.setViewVisibility(R.id.btn_refresh, View.VISIBLE)
            val widgetManager = AppWidgetManager.getInstance(context)
            widgetManager.partiallyUpdateAppWidget(appWidgetId, views)
        }

        /**
         * Mirrors showRefreshButton with the visibilities reversed; onReceive calls it before
         * passing the restoring Runnable to postDelayed2.
         */
        fun showProgress(context: Context, appWidgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.widget_weather_transparent_daily)
            views.setViewVisibility(R.id.progress_bar, View.VISIBLE)
            views.setViewVisibility(R.id.btn_refresh, View.GONE)
            val widgetManager = AppWidgetManager.getInstance(context)
            widgetManager.partiallyUpdateAppWidget(appWidgetId, views)
        }
    }
}
