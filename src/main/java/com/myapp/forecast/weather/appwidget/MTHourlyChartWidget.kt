/*
 * Builds the home-screen widget that shows the current temperature, the day's high and low, the
 * location and a chart with a row for each of up to six hourly forecasts. updateWidget builds the
 * whole layout from the weather beans and replaces the widget. updateWidgetById and
 * updateAllWidgets only choose which of this provider's widget ids receive that rebuild. The
 * provider callbacks start the data flow: onUpdate schedules a cache-based update for each id. A
 * tap on the refresh button comes back here as a broadcast, which switches on the progress view,
 * switches it back after two seconds and schedules a remote-data update.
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
import com.myapp.forecast.weather.business.service.notification.HourlyChartNotification
import com.myapp.forecast.weather.extension.postDelayed2
import com.myapp.forecast.weather.ui.home.MTHomeActivity
import com.myapp.forecast.weather.views.TemperatureChartRenderer
import com.myapp.forecast.weather.works.MTWidgetUpdateWorker
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import java.util.Locale
import kotlin.math.roundToInt

/**
 * 逐小时天气图表
 */
class MTHourlyChartWidget : AppWidgetProvider() {

    companion object {

        /**
         * The widget id is the request code, so each widget gets its own PendingIntent. Intent
         * matching ignores extras, so with one shared request code FLAG_UPDATE_CURRENT would
         * overwrite the extra, and every widget's button would carry the last id set.
         */
        fun setRefreshClickIntent(context: Context, remoteViews: RemoteViews, widgetId: Int){
            val intentClick = Intent(context, MTHourlyChartWidget::class.java)
            intentClick.action = ACTION_WIDGET_REFRESH
            intentClick.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            val pendingIntentClick = PendingIntent.getBroadcast(
                context,
                widgetId,
                intentClick,
                PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT)
            )
            remoteViews.setOnClickPendingIntent(R.id.btn_refresh, pendingIntentClick)
        }

        /**
         * Builds a fresh RemoteViews for the full layout and pushes it with updateAppWidget, which
         * replaces everything the widget showed before. dailyForecasts must not be empty, because
         * first() throws on an empty list. The ly_progress area is hidden when the user setting
         * hides widget refresh.
         */
        fun updateWidget(
            context: Context,
            appWidgetId: Int,
            current: CurrentConditionBean,
            hourlyItems: List<HourlyForecastBean>,
            dailyDataResouce: DailyForecastBean,
            locationModel: LocationBean
        ) {
            val tempUnitType = AppSettings.tempUnitType
            val views = RemoteViews(context.packageName, R.layout.widget_hourly_chart).apply {
                setViewVisibility(R.id.ly_progress,if(AppSettings.isHideWidgetRefresh) View.GONE else View.VISIBLE)
            }
            //温度
            val ddly = dailyDataResouce.dailyForecasts.first()
            // Both values are assigned in exactly one branch below, so they can stay val and the
            // chosen unit applies to all three numbers.
            val dailyMax: Int
            val dailyMin: Int
            // unit type 0 shows Celsius, anything else Fahrenheit
            val currentTemp: Int = if (tempUnitType == 0) {
                dailyMax = ddly.tempMaxC
                dailyMin = ddly.tempMinC
                current.tempC.roundToInt()
            } else {
                dailyMax = ddly.tempMaxF
                dailyMin = ddly.tempMinF
                current.tempF.roundToInt()
            }
            val temp = String.format(Locale.getDefault(), "%d°", currentTemp)
            views.setTextViewText(R.id.tv_temp, temp)
            //最高和最低温
            val maxToLow = String.format(Locale.getDefault(), "%d°/%d°", dailyMax, dailyMin)
            views.setTextViewText(R.id.tv_max_min_temp, maxToLow)
            //地址
            views.setTextViewText(R.id.tv_location, locationModel.getLocationName())
            //描述
            views.setTextViewText(R.id.tv_weather_text, current.weatherDesc)
            //天气icon
            views.setImageViewResource(R.id.img_weather_icon, WeatherIcons.getWeatherIconRes(current.iconId, current.isDayTime))
            // The background depends on the icon id and on day or night, the same inputs used for
            // the icon above.
            val bgRes = HourlyChartNotification.getWeatherBackground(
                WeatherIcons.getWeatherId(current.iconId, current.isDayTime)
            )
            val config = MTAppWidgetConfigs.WidgetConfigPresets.getChartConfig()
            // The alpha is read as a 0..1 fraction and scaled to a percent; 0.5 becomes 50. Above
            // 95 the background is drawn fully, at 5 or below it is hidden, and in between
            // setAlpha gets the fraction scaled to 0..255.
            val currentWidgetBgAlpha = (config.getAlpha(appWidgetId) * 100).toInt()
            if(currentWidgetBgAlpha>=95){
                views.setImageViewResource(R.id.img_bg, bgRes)
                views.setViewVisibility(R.id.img_bg, View.VISIBLE)
            } else if(currentWidgetBgAlpha<=5){
                views.setViewVisibility(R.id.img_bg, View.GONE)
            } else{
                views.setImageViewResource(R.id.img_bg, bgRes)
                views.setViewVisibility(R.id.img_bg, View.VISIBLE)
                // For example, a stored alpha of 0.4 gives 40 percent and lands in this branch, so
                // setAlpha receives 0.4 × 255 = 102 after truncation.
                views.setInt(R.id.img_bg, "setAlpha", config.getAlpha(appWidgetId).times(255).toInt())
            }
            // Keeps the items at indices 0, 3, 6 and so on. With 20 hourly items that gives
            // indices 0 to 18, which is 7 samples. Only the first 6 are shown, covering indices 0
            // to 15. An empty input gives an empty list, so no rows are added and the chart gets
            // no items.
            val sampledItems = mutableListOf<HourlyForecastBean>()
            //数据抽水（每3小时取一个），然后显示前6个
            hourlyItems.forEachIndexed { index, item ->
                if (index % 3 == 0) {
                    sampledItems.add(item)
                }
            }
            val visibleHourlyItems = sampledItems.subList(0, minOf(6, sampledItems.size))
            // Clears the container first, so it holds only the rows added in the loop below, one
            // for each visible item.
            views.removeAllViews(R.id.notification_linear);

            // 下边的布局
            val is12Hour: Boolean = TimeUtils.is12HourFormat()
            // Follows the device's 12- or 24-hour setting.
            val timeFormat = if (is12Hour) "h:mm a" else "HH:mm"
            visibleHourlyItems.forEach {
                val layoutId = R.layout.item_nociyifation2
                val rv = RemoteViews(context.packageName, layoutId)
                // Times are shown in the location's own time zone rather than the device's, and a
                // null timeZone on the location is passed through as null.
                val humanDateTime = TimeUtils.format(it.epochDateMillies,timeFormat, locationModel.timeZone?.timeZone)
                rv.setTextViewText(R.id.tv_noti_hours_time, humanDateTime)
                rv.setTextViewText(R.id.tv_precip, "${it.precipitationProbability}%")
                views.addView(R.id.notification_linear, rv)
                val iconRes = WeatherIcons.getWeatherIconRes(it.weatherIcon, it.isDaylight)
                rv.setImageViewResource(R.id.img_noti_hours_icon, iconRes)
            }

            // 图表绘制
            try {
                // The chart uses the same visible items as the rows, so both cover the same hours.
                // OutOfMemoryError is caught separately because it is not an Exception.
                views.setImageViewBitmap(R.id.img_chart, TemperatureChartRenderer().renderChart(visibleHourlyItems))
            } catch (e: Exception) {
                // the widget is still shown without the chart
            } catch (e: OutOfMemoryError) {
                // the widget is still shown without the chart
            }
            // A tap anywhere on the widget opens the home screen and passes "A_WIDGET" as the
            // launch source.
            views.setOnClickPendingIntent(
                R.id.view_root, MTHomeActivity.createLaunchPendingIntent(context, "A_WIDGET")
            )
            // Both click handlers must be on these views before updateAppWidget below. A full
            // update replaces the earlier views, and handlers set on it earlier would be lost.
            setRefreshClickIntent(context,views,appWidgetId)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Checks that the id still belongs to this provider before rebuilding it. An id that was
         * removed or belongs to another widget type is ignored without any error.
         */
        fun updateWidgetById(
            context: Context,
            current: CurrentConditionBean,
            hourlyItems: List<HourlyForecastBean>,
            dailyDataResouce: DailyForecastBean,
            locationModel: LocationBean,
            widgetId: Int
        ) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val allWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    MTHourlyChartWidget::class.java
                )
            )
            allWidgetIds.firstOrNull {
                it == widgetId
            }?.let {
                updateWidget(context, it, current, hourlyItems, dailyDataResouce, locationModel)
            }
        }

        /**
         * Only widgets without their own stored location receive this shared data. Ids that have a
         * widget location are left untouched here.
         */
        fun updateAllWidgets(
            context: Context,
            current: CurrentConditionBean,
            hourlyItems: List<HourlyForecastBean>,
            dailyDataResouce: DailyForecastBean,
            locationModel: LocationBean
        ) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val allWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    MTHourlyChartWidget::class.java
                )
            )
            allWidgetIds.filter {
                AppSettings.getWidgetLocation(it) == null
            }.forEach {
                updateWidget(context, it, current, hourlyItems, dailyDataResouce, locationModel)
            }
        }

        /**
         * This is the action of the refresh button's intent, and onReceive matches on it.
         */
        private const val ACTION_WIDGET_REFRESH =
            "com.myapp.forecast.appwidget.HourlyChartWidget.REFRSH"
        fun showRefreshButton(context: Context, widgetId: Int) {
            // Only the two visibility changes are set, and they are applied as a partial update
            // on the layout already shown.
            val views = RemoteViews(context.packageName, R.layout.widget_hourly_chart)
            views.setViewVisibility(R.id.progress_bar, View.GONE)
            views.setViewVisibility(R.id.btn_refresh, View.VISIBLE)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
        }

        /**
         * This is the reverse of showRefreshButton. Because it is a partial update, the rest of
         * the widget keeps what it was showing.
         */
        fun showProgress(context: Context, widgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.widget_hourly_chart)
            views.setViewVisibility(R.id.progress_bar, View.VISIBLE)
            views.setViewVisibility(R.id.btn_refresh, View.GONE)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
        }
    }

    /**
     * Logs one analytics event per onDeleted call, no matter how many ids were removed.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        Analytics.logEvent("\u79fb\u9664Widget")
    }

    /**
     * onEnabled runs when the first instance of this widget is placed, so these events count when
     * the widget is enabled, not every instance added.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Analytics.logEvent("\u6dfb\u52a0Widget")
        Analytics.logEvent("Widget相关", "添加widget种类", "chart")
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each widget id gets its own scheduled update that redraws from the cache. The refresh
        // click path asks for fresh weather instead.
        appWidgetIds.forEach {
            WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getCacheRequestType(), it)
        }
    }



    /**
     * An intent without an action returns before super.onReceive, so it never reaches the standard
     * widget dispatch. Any other action, including the refresh action, still goes through super at
     * the end, so onUpdate, onDeleted and onEnabled keep working.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (null == intent || null == intent.action) {
            return
        }
        when (intent.action) {
            ACTION_WIDGET_REFRESH -> {
                // A missing extra gives -1, and the check below rejects it along with 0.
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
                // The steps run in this order: the progress view appears at once, the refresh
                // button returns after 2000 ms, and the remote update is only scheduled. The
                // button's return does not depend on when that update finishes.
                if(appWidgetId>0){
                    //刷新加载中
                    showProgress(context,appWidgetId)
                    //恢复显示
                    postDelayed2({
                        showRefreshButton(context,appWidgetId)
                    }, 2000)
                    //请求更新
                    WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getRemoteRequestType(),appWidgetId)
                }
            }
        }
        super.onReceive(context, intent)
    }
}
