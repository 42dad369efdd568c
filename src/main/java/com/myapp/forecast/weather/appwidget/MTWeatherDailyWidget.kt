/*
 * Provider of the daily widget. System update broadcasts queue work with WidgetUpdateScheduler
 * using the cache request type, and taps on the refresh button queue it with the remote type.
 * renderWidget builds the whole layout from the given weather and location and sends it as a full
 * update; updateWidgets and updateWidgetById decide which of this provider's ids receive it.
 * showProgress and showRefreshButton swap the spinner and the button through partial updates.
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
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.locations.LocationBean
import java.util.Locale
import kotlin.math.roundToInt

/** Image-background widget: clock, date, the current weather and the next days' forecast. */
class MTWeatherDailyWidget : AppWidgetProvider() {

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        Analytics.logEvent("移除Widget")
    }

    /**
     * The system calls onEnabled when the first widget of this provider is placed, so these events
     * count that moment, not every added widget.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Analytics.logEvent("添加Widget")
        Analytics.logEvent("Widget相关", "添加widget种类", "daily")
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Without an action nothing is handled, and super.onReceive is skipped as well.
        if (intent?.action == null) return
        if (intent.action == ACTION_WIDGET_REFRESH) {
            // A missing id gives -1 and is ignored, as are 0 and negative ids.
            val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
            if (appWidgetId > 0) {
                showProgress(context, appWidgetId)
                // The button comes back after 2000 ms whatever the state of the update; the timer
                // is not tied to the work finishing.
                Runnable { showRefreshButton(context, appWidgetId) }.postDelayed2(2000)
                // A tap asks for the remote request type, unlike onUpdate.
                WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getRemoteRequestType(), appWidgetId)
            }
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Every id the system names is queued with the cache request type; nothing is drawn here
        // directly.
        appWidgetIds.forEach {
            WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getCacheRequestType(), it)
        }
    }

    companion object {
        /**
         * Set by bindRefreshClick and matched in onReceive, so the two must agree.
         */
        private const val ACTION_WIDGET_REFRESH = "com.myapp.forecast.appwidget.WeatherDailyWidget.REFRSH"

        fun bindRefreshClick(context: Context, remoteViews: RemoteViews, widgetId: Int) {
            val refreshIntent = Intent(context, MTWeatherDailyWidget::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .setAction(ACTION_WIDGET_REFRESH)
            // The widget id is the request code: PendingIntents that differ only in extras count
            // as the same, so with one shared code FLAG_UPDATE_CURRENT would give every widget the
            // last id.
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
            // A new RemoteViews is built each time; updateAppWidget at the end sends it as the
            // widget's whole layout.
            val views = RemoteViews(context.packageName, R.layout.widget_weather_daily)
            views.setViewVisibility(R.id.ly_progress, if (AppSettings.isHideWidgetRefresh) View.GONE else View.VISIBLE)

            // Without a time zone, the clocks stay on the device's zone.
            locationModel.timeZone?.name?.let {
                views.setString(R.id.tc_date, "setTimeZone", it)
                views.setString(R.id.tc_time, "setTimeZone", it)
                views.setString(R.id.tc_time_ap, "setTimeZone", it)
            }
            views.setTextViewText(R.id.tv_location, locationModel.locationName)
            // Type 0 puts the day of the month before the month name; any other value puts it
            // after.
            val datePattern = if (AppSettings.dateFormatType == 0) "EEEE, dd MMMM" else "EEEE, MMMM dd"
            // Both formats get the same pattern, so the clock follows TimeUtils.is12HourFormat()
            // rather than the system's 24-hour setting.
            views.setCharSequence(R.id.tc_date, "setFormat12Hour", datePattern)
            views.setCharSequence(R.id.tc_date, "setFormat24Hour", datePattern)
            val timePattern = if (TimeUtils.is12HourFormat()) "h:mm" else "kk:mm"
            // In 24-hour mode the AM/PM clock gets an empty pattern and shows nothing.
            val amPmPattern = if (TimeUtils.is12HourFormat()) "aa" else ""
            views.setCharSequence(R.id.tc_time, "setFormat12Hour", timePattern)
            views.setCharSequence(R.id.tc_time, "setFormat24Hour", timePattern)
            views.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", amPmPattern)
            views.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", amPmPattern)

            // Unit type 0 reads the Celsius fields and any other value the Fahrenheit ones;
            // roundToInt turns, for example, 21.5 into 22, shown as 22°.
            val celsius = AppSettings.tempUnitType == 0
            val temp = if (celsius) current.tempC.roundToInt() else current.tempF.roundToInt()
            views.setTextViewText(R.id.tv_temp, "$temp°")
            views.setTextViewText(R.id.tv_weather_desc, current.weatherDesc)
            views.setImageViewResource(R.id.img_icon, WeatherIcons.getWeatherIconRes(current.iconId, current.isDayTime))

            // Background as in the normal 4x2 widget: full at 95 % or more, hidden at 5 % or less.
            val alpha = (MTAppWidgetConfigs.getDailyConfig().getAlpha(appWidgetId) * 100).toInt()
            // Example: a stored 0.4 gives 40, so the image is shown and setAlpha gets 40 * 255 /
            // 100 = 102; toInt truncates, so 0.059 gives 5 and hides the image.
            if (alpha <= 5) {
                views.setViewVisibility(R.id.img_bg, View.GONE)
            } else {
                views.setImageViewResource(R.id.img_bg, WeatherIcons.getBackgroundRes(current.iconId, current.isDayTime))
                views.setViewVisibility(R.id.img_bg, View.VISIBLE)
                // At 95 or more, no alpha call is sent.
                if (alpha < 95) {
                    views.setInt(R.id.img_bg, "setAlpha", alpha * 255 / 100)
                }
            }

            // Today gives the header range; the next days (up to five) get one column each.
            views.removeAllViews(R.id.widget_daily_list)
            // The list is cleared first, so it holds only this pass's columns. Example: three days
            // give the header range from day 0 plus two columns; with no days the header range is
            // not set.
            daily.dailyForecasts.take(6).forEachIndexed { index, day ->
                val range = if (celsius) {
                    // Max before min, for example 25°/17°.
                    String.format(Locale.getDefault(), "%d°/%d°", day.tempMaxC, day.tempMinC)
                } else {
                    String.format(Locale.getDefault(), "%d°/%d°", day.tempMaxF, day.tempMinF)
                }
                if (index == 0) {
                    views.setTextViewText(R.id.tv_temp_max_min, range)
                } else {
                    val row = RemoteViews(context.packageName, R.layout.notification_color_item)
                    row.setTextViewText(R.id.tv_week_day, TimeUtils.formatWeekDay(day.epochDateMillis, locationModel.timeZone?.timeZone))
                    row.setImageViewResource(R.id.img_weekly_icon, WeatherIcons.getWeatherIconRes(day.dayIcon, true))
                    row.setTextViewText(R.id.tv_week_temp, range)
                    row.setTextViewText(R.id.tv_precip, "${day.precipitationProbability}%")
                    views.addView(R.id.widget_daily_list, row)
                }
            }

            // Tapping the widget opens MTHomeActivity through the PendingIntent it builds with
            // "A_WIDGET"; the refresh button gets its own handler next.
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
            // Searches this provider's current ids, so an id that was removed or that belongs to
            // another widget kind draws nothing.
            AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, MTWeatherDailyWidget::class.java))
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
            // Widgets that have a location of their own are skipped.
            AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, MTWeatherDailyWidget::class.java))
                .filter { AppSettings.getWidgetLocation(it) == null }
                .forEach { renderWidget(context, it, current, daily, locationModel) }
        }

        fun showRefreshButton(context: Context, widgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.widget_weather_daily)
            views.setViewVisibility(R.id.progress_bar, View.GONE)
            views.setViewVisibility(R.id.btn_refresh, View.VISIBLE)
            // A partial update changes only these two visibilities and keeps the rest of the drawn
            // widget.
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views)
        }

        fun showProgress(context: Context, widgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.widget_weather_daily)
            views.setViewVisibility(R.id.progress_bar, View.VISIBLE)
            views.setViewVisibility(R.id.btn_refresh, View.GONE)
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views)
        }
    }
}
