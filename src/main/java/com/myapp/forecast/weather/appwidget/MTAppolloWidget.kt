/*
 * Draws a 4x2 home-screen weather widget showing a clock, the city, current conditions and today's
 * min/max temperatures, built as RemoteViews and pushed through AppWidgetManager. The system
 * callbacks and the refresh broadcast never draw weather themselves. They only ask
 * WidgetUpdateScheduler for data, and the views are filled later when updateWidgetViews receives
 * the weather beans, either for one widget id or for every widget without a stored location. A tap
 * on the refresh button sends a broadcast back to this provider, which swaps the button for a
 * spinner while a remote fetch is queued.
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
import app.settings.AppSettings
import app.widget.WidgetUpdateScheduler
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
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

class MTAppolloWidget : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent?) {
        // Intents without an action return here, before the superclass sees them.
        if (intent == null || intent.action == null) return
        when (intent.action) {
            ACTION_WIDGET_REFRESH -> {
                // With -1 as the default, a missing id extra fails the positive-id check, so
                // nothing is shown or queued.
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
                if (appWidgetId > 0) {
                    // The spinner is hidden by a 2000 ms timer, not by the fetch finishing, so the
                    // button comes back whether or not new data has arrived.
                    showProgress(context, appWidgetId)
                    // Restore the refresh button after a short delay
                    Runnable { hideProgress(context, appWidgetId) }.postDelayed2(2000L)
                    // The refresh button asks for the remote request type, while onUpdate below
                    // only asks for the cached one.
                    WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getRemoteRequestType(), appWidgetId)
                }
            }
        }
        // The superclass still turns the standard widget broadcasts into the onUpdate, onEnabled
        // and onDeleted callbacks.
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds.forEach {
            // System-driven updates use the cache request type, so only the refresh button forces
            // a remote fetch.
            WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getCacheRequestType(), it)
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // onEnabled runs when the first instance of this provider is placed, so these events are
        // logged once per activation, not once per widget.
        Analytics.logEvent("添加Widget")
        Analytics.logEvent("Widget相关", "添加widget种类", "appollo")
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        Analytics.logEvent("移除Widget")
        appWidgetIds.forEach {
            // Clearing the stored location puts the id back into the null-location set that
            // updateAllWidgets redraws.
            AppSettings.setWidgetLocation(it, null)
        }
    }

    companion object {

        /**
         * The same constant is set on the intent in bindRefreshButton and matched in onReceive, so
         * both sides must keep using it.
         */
        private const val ACTION_WIDGET_REFRESH = "com.myapp.forecast.appwidget.clock.AppolloWidget.REFRSH"

        fun updateWidgetById(context: Context, resource: CurrentConditionBean, dailyDataResouce: DailyForecastBean, locationModel: LocationBean, widgetId: Int) {
            val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, MTAppolloWidget::class.java))
            // Ids that are not bound to this provider find nothing, and the call then draws
            // nothing.
            val targetId = appWidgetIds.find {
                it == widgetId
            }
            targetId?.let {
                updateWidgetViews(context, targetId, resource, dailyDataResouce, locationModel)
            }
        }

        fun updateWidgetViews(context: Context, appWidgetId: Int, current: CurrentConditionBean, dailyDataResouce: DailyForecastBean, locationModel: LocationBean) {

            // A fresh RemoteViews is sent through updateAppWidget, which replaces the whole
            // layout, so any view not set below falls back to its layout default.
            val views = RemoteViews(context.packageName, R.layout.widget_weather_apollo_4x2)
            val appWidgetManager = AppWidgetManager.getInstance(context)

            val cal = Calendar.getInstance()

            views.setViewVisibility(R.id.ly_progress, if (AppSettings.isHideWidgetRefresh) View.GONE else View.VISIBLE)

            // If the location has no zone name, the clock views keep the device zone and cal stays
            // in the default zone.
            locationModel.timeZone?.name?.let {
                views.setString(R.id.widget_minite, "setTimeZone", it)
                views.setString(R.id.time_up, "setTimeZone", it)
                views.setString(R.id.time_down, "setTimeZone", it)
                views.setString(R.id.widget_hour, "setTimeZone", it)
                views.setString(R.id.time_day, "setTimeZone", it)
                cal.timeZone = locationModel.timeZone?.timeZone
            }


            // AM/PM is chosen once per call. For example, an update at 11:50 keeps time_up visible
            // past noon until the next update.
            if (cal.get(Calendar.AM_PM) == Calendar.AM) {
                views.setViewVisibility(R.id.time_up, View.VISIBLE)
                views.setViewVisibility(R.id.time_down, View.GONE)
            } else {
                views.setViewVisibility(R.id.time_up, View.GONE)
                views.setViewVisibility(R.id.time_down, View.VISIBLE)
            }
            views.setTextViewText(R.id.city, locationModel.locationName)

            // A dateFormatType of 0 puts the day first, giving 05/03 for 5 March. Any other value
            // puts the month first, giving 03/05.
            if (AppSettings.dateFormatType == 0) {
                views.setCharSequence(R.id.time_day, "setFormat12Hour", "dd/MM   EE")
                views.setCharSequence(R.id.time_day, "setFormat24Hour", "dd/MM   EE")
            } else {
                views.setCharSequence(R.id.time_day, "setFormat12Hour", "MM/dd   EE")
                views.setCharSequence(R.id.time_day, "setFormat24Hour", "MM/dd   EE")
            }

            // Both the 12-hour and 24-hour patterns are set to the same value, so the device's
            // 24-hour setting cannot override the choice. hh gives 01–12 and kk gives 01–24.
            if (TimeUtils.is12HourFormat()) {
                views.setCharSequence(R.id.widget_hour, "setFormat12Hour", "hh")
                views.setCharSequence(R.id.widget_hour, "setFormat24Hour", "hh")
            } else {
                views.setCharSequence(R.id.widget_hour, "setFormat12Hour", "kk")
                views.setCharSequence(R.id.widget_hour, "setFormat24Hour", "kk")
            }

            // Both clock views use request code 0 with the same launch intent, so they resolve to
            // one shared PendingIntent.
            views.setOnClickPendingIntent(R.id.widget_minite, PendingIntent.getActivity(context, 0, IntentFactory.Launcher.getLaunchIntent(), PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT)))

            views.setOnClickPendingIntent(R.id.widget_hour, PendingIntent.getActivity(context, 0, IntentFactory.Launcher.getLaunchIntent(), PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT)))

            // With no daily entries, max_min keeps its layout default text.
            if (dailyDataResouce.dailyForecasts.isNotEmpty()) {
                val dailyForecastModel = dailyDataResouce.dailyForecasts[0]
                if (AppSettings.tempUnitType == 0) {
                    // The minimum is printed before the maximum. For example, a min of 12 and a
                    // max of 20 give "12°/20 °".
                    views.setTextViewText(R.id.max_min, String.format(Locale.getDefault(), "%d°/%d °", dailyForecastModel.tempMinC, dailyForecastModel.tempMaxC))
                } else {
                    views.setTextViewText(R.id.max_min, String.format(Locale.getDefault(), "%d°/%d °", dailyForecastModel.tempMinF, dailyForecastModel.tempMaxF))
                }
            }

            views.setImageViewResource(R.id.img_icon, WeatherIcons.getWeatherIconRes(current.iconId, current.isDayTime))
            views.setTextViewText(R.id.des, current.weatherDesc)
            if (AppSettings.tempUnitType == 0) {
                // The temperature is rounded to the nearest whole degree, so 21.5 shows as 22°.
                views.setTextViewText(R.id.temp, "${current.tempC.roundToInt()}°")
            } else {
                views.setTextViewText(R.id.temp, "${current.tempF.roundToInt()}°")
            }
            views.setOnClickPendingIntent(R.id.view_root, MTHomeActivity.createLaunchPendingIntent(context, "A_WIDGET"))

            // The click binding must be added before updateAppWidget, because the views are sent
            // to the host at that call.
            bindRefreshButton(context, views, appWidgetId)

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        fun updateAllWidgets(context: Context, current: CurrentConditionBean, dailyDataResouce: DailyForecastBean, locationModel: LocationBean) {
            val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, MTAppolloWidget::class.java))
            // Only widgets without a location of their own follow the current location
            val notPinIds = appWidgetIds.filterTo(mutableListOf()) {
                AppSettings.getWidgetLocation(it) == null
            }
            for (appWidgetId in notPinIds) {
                updateWidgetViews(context, appWidgetId, current, dailyDataResouce, locationModel)
            }
        }

        fun hideProgress(context: Context, widgetId: Int) {
            // partiallyUpdateAppWidget changes only these two views and leaves the rest of the
            // last full update in place.
            val rv = RemoteViews(context.packageName, R.layout.widget_weather_apollo_4x2)
            rv.setViewVisibility(R.id.progress_bar, View.GONE)
            rv.setViewVisibility(R.id.btn_refresh, View.VISIBLE)
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, rv)
        }

        fun showProgress(context: Context, widgetId: Int) {
            val rv = RemoteViews(context.packageName, R.layout.widget_weather_apollo_4x2)
            rv.setViewVisibility(R.id.progress_bar, View.VISIBLE)
            rv.setViewVisibility(R.id.btn_refresh, View.GONE)
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, rv)
        }

        fun bindRefreshButton(context: Context, remoteViews: RemoteViews, widgetId: Int) {
            // The widget id is the request code, which keeps one PendingIntent per widget. Under
            // FLAG_UPDATE_CURRENT a shared code would overwrite the id extra, and every button
            // would refresh the last-bound widget.
            remoteViews.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, widgetId, Intent(context, MTAppolloWidget::class.java)
                    .setAction(ACTION_WIDGET_REFRESH)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId), PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT)))
        }

    }
}
