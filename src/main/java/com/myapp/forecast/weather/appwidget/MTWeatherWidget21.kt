/*
 * Draws a 2x1 transparent home-screen weather widget showing current conditions, today's min/max
 * temperature, location name and clock time zone. System update broadcasts and refresh taps both
 * go to WidgetUpdateScheduler, using a request type from MTWidgetUpdateWorker. renderWidget is the
 * only method that pushes the full layout, and it is reached through updateWidgetById or
 * updateAllWidgets. The refresh button, wired by bindRefreshClick, broadcasts back to this
 * provider, which swaps the button for a progress bar and puts it back two seconds later using
 * partial updates.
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
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.forecast.weather.extension.postDelayed2
import com.myapp.forecast.weather.ui.home.MTHomeActivity
import com.myapp.forecast.weather.works.MTWidgetUpdateWorker
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.locations.LocationBean
import java.util.Locale
import kotlin.math.roundToInt

class MTWeatherWidget21 : AppWidgetProvider() {

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        Analytics.logEvent("移除Widget")
    }

    /**
     * onEnabled runs only when the first instance of this provider is placed, so these events
     * count the first placement of the widget type, not every widget added.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Analytics.logEvent("添加Widget")
        Analytics.logEvent("Widget相关", "添加widget种类", "classic_21")
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // An intent with a null action is dropped without reaching super, so no standard widget
        // callback runs for it.
        if (intent?.action != null) {
            when (intent.action) {
                ACTION_WIDGET_REFRESH -> {
                    val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
                    // A missing extra yields -1, and non-positive ids are skipped, so a malformed
                    // refresh intent does nothing.
                    if (appWidgetId > 0) {
                        showProgress(context, appWidgetId)

                        // After the delay, hide the progress bar and show the refresh button again
                        postDelayed2({
                            showRefreshButton(context, appWidgetId)
                        }, 2000)

                        // Refresh taps ask for a remote request type, while onUpdate below asks
                        // for the cache type.
                        WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getRemoteRequestType(), appWidgetId)
                    }
                }
            }
            // super routes standard widget actions to onUpdate, onDeleted and onEnabled; the
            // custom refresh action also passes through here.
            super.onReceive(context, intent)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray

    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        // Each system-requested id gets its own cache-type update; the redraw arrives later
        // through renderWidget, not from this call.
        appWidgetIds.forEach { appWidgetId: Int ->
            WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getCacheRequestType(), appWidgetId)
        }
    }

    companion object {

        /**
         * The same constant builds the refresh intent and matches it in onReceive, so the two uses
         * must stay identical.
         */
        private const val ACTION_WIDGET_REFRESH = "com.myapp.forecast.appwidget.ClassicWeatherWidget21.REFRSH"

        fun bindRefreshClick(context: Context, remoteViews: RemoteViews, widgetId: Int) {
            // Using widgetId as the request code keeps a separate PendingIntent for each widget.
            // Intents that differ only in extras would otherwise share one, and with
            // FLAG_UPDATE_CURRENT every button would refresh the last bound id.
            val refreshPending: PendingIntent? = PendingIntent.getBroadcast(
                context,
                widgetId,
                Intent(context, MTWeatherWidget21::class.java)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                    .setAction(ACTION_WIDGET_REFRESH),
                PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT)
            )
            remoteViews.setOnClickPendingIntent(R.id.btn_refresh, refreshPending)
        }

        fun renderWidget(
            context: Context,
            appWidgetId: Int,
            current: CurrentConditionBean,
            dailyDataResouce: DailyForecastBean,
            locationModel: LocationBean
        ) {
            // updateAppWidget replaces the whole layout, so every view, text and click binding
            // must be set again on each render. That is why bindRefreshClick is called here too.
            val remoteView = RemoteViews(context.packageName, R.layout.widget_layout_2x1_transparent)
            val appWidgetManager = AppWidgetManager.getInstance(context)

            // When the setting hides refresh, the whole ly_progress group is gone, including both
            // the button and the progress bar.
            remoteView.setViewVisibility(R.id.ly_progress, if (AppSettings.isHideWidgetRefresh) View.GONE else View.VISIBLE)

            val transparency = MTAppWidgetConfigs.widget21().getAlpha(appWidgetId)
            // A stored transparency of 0.5 gives 127, because toInt truncates 127.5. The
            // background is black with that alpha.
            val alpha = (transparency * 255.0f).toInt()
            remoteView.setInt(R.id.widget_root, "setBackgroundColor", Color.argb(alpha, 0, 0, 0))

            //region  taskCell: 文字信息
            locationModel.timeZone?.let {
                // Without a time zone, these three views keep the layout's default zone.
                remoteView.setString(R.id.tc_date, "setTimeZone", it.name)
                remoteView.setString(R.id.tc_time, "setTimeZone", it.name)
                remoteView.setString(R.id.tc_time_ap, "setTimeZone", it.name)
            }
            // The location name is prefixed with " | " to sit after the date text in the same row.
            remoteView.setTextViewText(R.id.tv_location, " | ${locationModel.locationName}")
            //endregion

            //region  taskCell: 最高、最低温度
            if (dailyDataResouce.dailyForecasts.isNotEmpty()) {
                val data = dailyDataResouce.dailyForecasts[0]
                // A tempUnitType of 0 selects the Celsius fields, and any other value selects
                // Fahrenheit. For example, min 12 and max 20 give "12° ~ 20 °".
                if (AppSettings.tempUnitType == 0) {
                    val tempMinMaxTxt = String.format(Locale.getDefault(), "%d° ~ %d °", data.tempMinC, data.tempMaxC)
                    remoteView.setTextViewText(R.id.tv_temp_max_min, tempMinMaxTxt)
                } else {
                    val tempMinMaxTxt = String.format(Locale.getDefault(), "%d° ~ %d °", data.tempMinF, data.tempMaxF)
                    remoteView.setTextViewText(R.id.tv_temp_max_min, tempMinMaxTxt)
                }
            }
            //endregion

            //region  taskCell: 当前天气信息
            remoteView.setImageViewResource(R.id.img_icon, WeatherIcons.getWeatherIconRes(current.iconId, current.isDayTime()))
            remoteView.setTextViewText(R.id.tv_weather_desc, current.weatherDesc)
            if (AppSettings.tempUnitType == 0) {
                // roundToInt rounds half up for positive values, so 21.5 shows as "22°".
                remoteView.setTextViewText(R.id.tv_temp, "${current.tempC.roundToInt()}°")
                remoteView.setTextViewText(R.id.tv_feels_like, context.getString(R.string.real_feel_format, "${Math.round(current.realFeelTempC)}"))
            } else {
                remoteView.setTextViewText(R.id.tv_temp, "${current.tempF.roundToInt()}°")
                remoteView.setTextViewText(R.id.tv_feels_like, context.getString(R.string.real_feel_format, "${Math.round(current.realFeelTempF)}"))
            }
            //endregion

            //region  taskCell: 点击打开首页
            remoteView.setOnClickPendingIntent(R.id.widget_root, MTHomeActivity.createLaunchPendingIntent(context, "A_WIDGET"))
            //endregion

            //region  taskCell: 刷新点击事件
            bindRefreshClick(context, remoteView, appWidgetId)
            //endregion

            appWidgetManager.updateAppWidget(appWidgetId, remoteView)
        }

        fun updateWidgetById(
            context: Context,
            resource: CurrentConditionBean,
            dailyDataResouce: DailyForecastBean,
            locationModel: LocationBean,
            widgetId: Int
        ) {
            val appWidgetManager = AppWidgetManager.getInstance(context)

            val componentName = ComponentName(context, MTWeatherWidget21::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

            // The render happens only when the id is still registered to this provider, so ids for
            // removed widgets are ignored.
            appWidgetIds.firstOrNull { it == widgetId }?.let { matchedId ->
                renderWidget(context, matchedId, resource, dailyDataResouce, locationModel)
            }
        }

        fun updateAllWidgets(context: Context, resource: CurrentConditionBean, dailyDataResouce: DailyForecastBean, locationModel: LocationBean) {
            val appWidgetManager = AppWidgetManager.getInstance(context)

            val componentName = ComponentName(context, MTWeatherWidget21::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

            // Widgets with their own assigned location are skipped, so this shared data reaches
            // only those with no location set.
            appWidgetIds.filter { AppSettings.getWidgetLocation(it) == null }
                .forEach { widgetId ->
                    renderWidget(context, widgetId, resource, dailyDataResouce, locationModel)
                }
        }

        /**
         * Restores the idle refresh state after showProgress. It is called from the delayed task
         * in onReceive.
         */
        fun showRefreshButton(context: Context, widgetId: Int) {
            val remoteView = RemoteViews(context.packageName, R.layout.widget_layout_2x1_transparent)
            remoteView.setViewVisibility(R.id.progress_bar, View.GONE)
            remoteView.setViewVisibility(R.id.btn_refresh, View.VISIBLE)

            // 使用AppWidgetManager更新RemoteView
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // partiallyUpdateAppWidget applies only these two visibility changes, keeping the text,
            // icon, background and click bindings that renderWidget set.
            appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteView)
        }

        /**
         * Shows the progress bar in place of the refresh button while a requested refresh is
         * pending.
         */
        fun showProgress(context: Context, widgetId: Int) {
            val remoteView = RemoteViews(context.packageName, R.layout.widget_layout_2x1_transparent)
            remoteView.setViewVisibility(R.id.progress_bar, View.VISIBLE)
            remoteView.setViewVisibility(R.id.btn_refresh, View.GONE)

            // 使用AppWidgetManager更新RemoteView
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Only the progress state is applied here; the weather content and click bindings stay
            // until the refresh worker's later render.
            appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteView)
        }
    }
}
