/*
 * Runs the classic 4x1 weather widget, from the system's update calls through to drawing. onUpdate
 * asks WidgetUpdateScheduler for a cache-based update of each instance. A tap on the refresh
 * button sends an explicit broadcast carrying the widget id. onReceive answers it by swapping the
 * button for a progress bar, swapping it back 2000 ms later, and asking for a remote update.
 * updateWidgetById and updateWidgets take loaded weather and pass it to renderWidget, which
 * rebuilds every view and binds the refresh click again. showProgress and showRefreshButton use
 * partial updates, so they change only the visibility of two views.
 */
package com.myapp.forecast.weather.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.locations.LocationBean
import java.util.Locale
import kotlin.math.roundToInt

/** Classic 4x1 widget: clock, date, location, today's range and the current weather over black. */
class MTWeatherWidget41 : AppWidgetProvider() {

    /**
     * The framework calls this when instances are removed, and it logs one event per call.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        Analytics.logEvent("移除Widget")
    }

    /**
     * The framework calls this when the first instance of this provider is placed, not for each
     * later one.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Analytics.logEvent("添加Widget")
        Analytics.logEvent("Widget相关", "添加widget种类", "classic_41")
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // A broadcast with no action returns here, before super, so the base class never sees it
        // either.
        if (intent?.action == null) return
        if (intent.action == ACTION_WIDGET_REFRESH) {
            // A missing extra gives -1, and the check below drops it along with 0, the framework's
            // invalid widget id.
            val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
            if (appWidgetId > 0) {
                // The progress bar shows at once, and the button comes back 2000 ms later (the
                // delay passed to postDelayed2), whether or not the update has finished by then.
                showProgress(context, appWidgetId)
                Runnable { showRefreshButton(context, appWidgetId) }.postDelayed2(2000)
                // A tap asks for the remote request type, while onUpdate asks for the cache
                // request type.
                WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getRemoteRequestType(), appWidgetId)
            }
        }
        // super still runs for the refresh action, but AppWidgetProvider only dispatches the
        // standard widget actions, and this action matches none of them.
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each instance is scheduled on its own, with its own id.
        appWidgetIds.forEach {
            WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getCacheRequestType(), it)
        }
    }

    companion object {
        /**
         * This action is only sent to this class, by the explicit intent that bindRefreshClick
         * builds.
         */
        private const val ACTION_WIDGET_REFRESH = "com.myapp.forecast.appwidget.ClassicWeatherWidget41.REFRSH"

        fun bindRefreshClick(context: Context, remoteViews: RemoteViews, widgetId: Int) {
            // The intent names this class explicitly, so only this provider receives the refresh
            // broadcast.
            val refreshIntent = Intent(context, MTWeatherWidget41::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .setAction(ACTION_WIDGET_REFRESH)
            // The request code is the widget id. PendingIntents are matched without their extras,
            // so with one shared code every instance would reuse a single intent, and
            // FLAG_UPDATE_CURRENT would leave it holding the last id written.
            remoteViews.setOnClickPendingIntent(
                R.id.btn_refresh,
                PendingIntent.getBroadcast(
                    context, widgetId, refreshIntent,
                    PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT)
                )
            )
        }

        fun renderWidget(
            context: Context,
            appWidgetId: Int,
            current: CurrentConditionBean,
            daily: DailyForecastBean,
            locationModel: LocationBean
        ) {
            // updateAppWidget replaces the whole previous set of views, so every view and both
            // click handlers must be set again here.
            val views = RemoteViews(context.packageName, R.layout.widget_layout_4x1_transparent)
            views.setViewVisibility(R.id.ly_progress, if (AppSettings.isHideWidgetRefresh) View.GONE else View.VISIBLE)

            // The configured alpha is scaled to a byte, e.g. 0.5 * 255 = 127.5, which toInt
            // truncates to 127.
            val alpha = (MTAppWidgetConfigs.widget41().getAlpha(appWidgetId) * 255.0f).toInt()
            // The background is always black, and only its opacity varies per instance.
            views.setInt(R.id.widget_root, "setBackgroundColor", Color.argb(alpha, 0, 0, 0))

            // All three clocks get the same zone so that date, time and AM/PM agree. When the
            // location has no zone, none is set on them.
            locationModel.timeZone?.name?.let {
                views.setString(R.id.tc_date, "setTimeZone", it)
                views.setString(R.id.tc_time, "setTimeZone", it)
                views.setString(R.id.tc_time_ap, "setTimeZone", it)
            }
            views.setTextViewText(R.id.tv_location, locationModel.locationName)

            // Type 0 puts the day before the month, and any other type puts the month first.
            val datePattern = if (AppSettings.dateFormatType == 0) "EEE, dd MMM" else "EEE, MMM dd"
            // TextClock chooses between the two patterns by the system's 24-hour setting, so
            // setting both the same makes the system setting irrelevant.
            views.setCharSequence(R.id.tc_date, "setFormat12Hour", datePattern)
            views.setCharSequence(R.id.tc_date, "setFormat24Hour", datePattern)
            // As in the other classic widgets, the app setting picks the clock style for both slots.
            val timePattern = if (TimeUtils.is12HourFormat()) "h:mm" else "kk:mm"
            // On the 24-hour clock the AM/PM clock gets an empty pattern and so shows nothing.
            val amPmPattern = if (TimeUtils.is12HourFormat()) "aa" else ""
            views.setCharSequence(R.id.tc_time, "setFormat12Hour", timePattern)
            views.setCharSequence(R.id.tc_time, "setFormat24Hour", timePattern)
            views.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", amPmPattern)
            views.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", amPmPattern)

            // With no daily entries the range view is never set, so it keeps the layout's own
            // text.
            if (daily.dailyForecasts.isNotEmpty()) {
                val today = daily.dailyForecasts[0]
                // Unit type 0 takes the C fields and any other type takes the F fields, e.g. min
                // 12 and max 20 give "12° ~ 20 °".
                val range = if (AppSettings.tempUnitType == 0) {
                    String.format(Locale.getDefault(), "%d° ~ %d °", today.tempMinC, today.tempMaxC)
                } else {
                    String.format(Locale.getDefault(), "%d° ~ %d °", today.tempMinF, today.tempMaxF)
                }
                views.setTextViewText(R.id.tv_temp_max_min, range)
            }

            views.setImageViewResource(R.id.img_icon, WeatherIcons.getWeatherIconRes(current.iconId, current.isDayTime))
            views.setTextViewText(R.id.tv_weather_desc, current.weatherDesc)
            // roundToInt rounds ties toward positive infinity, so 21.5 shows as "22°" and -2.5 as
            // "-2°".
            val temp = if (AppSettings.tempUnitType == 0) current.tempC.roundToInt() else current.tempF.roundToInt()
            views.setTextViewText(R.id.tv_temp, "$temp°")

            // A tap anywhere on the widget opens the home screen, except on btn_refresh, which
            // gets its own handler next.
            views.setOnClickPendingIntent(R.id.widget_root, MTHomeActivity.createLaunchPendingIntent(context, "A_WIDGET"))
            bindRefreshClick(context, views, appWidgetId)
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
        }

        /** Draws the widget only when the id still belongs to this provider. */
        fun updateWidgetById(
            context: Context,
            current: CurrentConditionBean,
            daily: DailyForecastBean,
            locationModel: LocationBean,
            widgetId: Int
        ) {
            // The id must still be among this provider's current ids. A deleted id, or one from
            // another provider, draws nothing.
            AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, MTWeatherWidget41::class.java))
                .firstOrNull { it == widgetId }
                ?.let { renderWidget(context, it, current, daily, locationModel) }
        }

        /** Draws every widget of this provider that has no location of its own. */
        fun updateWidgets(
            context: Context,
            current: CurrentConditionBean,
            daily: DailyForecastBean,
            locationModel: LocationBean
        ) {
            // Instances with a location of their own are skipped, and every other instance gets
            // the same data.
            AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, MTWeatherWidget41::class.java))
                .filter { AppSettings.getWidgetLocation(it) == null }
                .forEach { renderWidget(context, it, current, daily, locationModel) }
        }

        /**
         * Before this call the progress bar is showing, and afterwards only the refresh button is
         * visible.
         */
        fun showRefreshButton(context: Context, widgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.widget_layout_4x1_transparent)
            views.setViewVisibility(R.id.progress_bar, View.GONE)
            views.setViewVisibility(R.id.btn_refresh, View.VISIBLE)
            // A partial update merges these two visibility changes into what is already shown. A
            // full update would blank every other view.
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views)
        }

        /**
         * This is the reverse of showRefreshButton, and onReceive calls it before the refresh is
         * scheduled.
         */
        fun showProgress(context: Context, widgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.widget_layout_4x1_transparent)
            views.setViewVisibility(R.id.progress_bar, View.VISIBLE)
            views.setViewVisibility(R.id.btn_refresh, View.GONE)
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views)
        }
    }
}
