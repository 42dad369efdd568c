/*
 * Drives a home-screen weather widget. The provider logs analytics on add and remove, and
 * schedules cache-based update work for each id passed to onUpdate. It also handles its own
 * refresh broadcast by showing a progress indicator and asking the scheduler for a remote update.
 * renderWidget builds a complete RemoteViews tree from current conditions, hourly and daily
 * forecasts and a location, reading units and formats from AppSettings and the per-widget alpha
 * from MTAppWidgetConfigs, then replaces the widget's content. renderWidgetById and
 * renderAllWidgets pick which bound ids get that render, and every full render re-attaches the
 * refresh button intent that onReceive listens for.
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
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The provider keeps no instance state; everything shared lives in the companion, AppSettings and
 * the widget config.
 */
class MTHourlyDailyWidget54 : AppWidgetProvider() {

    /**
     * Logs one analytics event per removal call, however many ids are removed; no per-id settings
     * or config are cleared here.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        Analytics.logEvent("移除Widget")

    }

    /**
     * Runs when the first instance of this provider is placed and logs two analytics events, the
     * second tagging the widget kind as "hourly_daily".
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Analytics.logEvent("添加Widget")
        Analytics.logEvent("Widget相关", "添加widget种类", "hourly_daily")
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds.forEach {
            // Each bound widget gets its own scheduled update that redraws from the cache. The
            // manual refresh path asks for fresh weather instead.
            WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getCacheRequestType(), it)
        }
    }

    /**
     * An intent with a null action never reaches super.onReceive, so it is not dispatched to
     * onUpdate, onDeleted or onEnabled either.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && intent.action != null) {
            when (intent.action) {
                ACTION_WIDGET_REFRESH -> {
                    // A missing extra yields -1, which the positive-id check below rejects, so a
                    // malformed refresh intent does nothing.
                    val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)

                    if (appWidgetId > 0) {
                        showProgress(context, appWidgetId)
                        // Two seconds after the tap the refresh button comes back whether or not
                        // the update has finished. Both this and showProgress send a partial
                        // update that changes only these two visibilities, so the rest of the
                        // rendered widget stays as it is.
                        postDelayed2({ showRefreshButton(context, appWidgetId) }, 2000)
                        // Only this one id is queued for fresh data; the redraw itself happens
                        // later through renderWidget or renderWidgetById.
                        WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getRemoteRequestType(), appWidgetId)
                    }
                }
            }
            super.onReceive(context, intent)
        }
    }


    companion object {
        /**
         * bindRefreshButton puts this action on its intent and onReceive matches it, so the two
         * must stay identical; being private, only this class builds it.
         */
        private const val ACTION_WIDGET_REFRESH = "com.myapp.forecast.appwidget.HourlyDailyWidget.REFRSH"

        /**
         * Reverses showProgress by swapping the same two views back.
         */
        fun showRefreshButton(context: Context, widgetId: Int) {
            val remoteRV = RemoteViews(context.packageName, R.layout.widget_weather_5x4).apply {
                setViewVisibility(R.id.progress_bar, View.GONE)
                setViewVisibility(R.id.btn_refresh, View.VISIBLE)
            }
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, remoteRV)
        }

        /**
         * While the progress bar shows, the refresh button is GONE, so it cannot be tapped again
         * until showRefreshButton runs.
         */
        fun showProgress(context: Context, widgetId: Int) {
            val remoteRV = RemoteViews(context.packageName, R.layout.widget_weather_5x4).apply {
                setViewVisibility(R.id.progress_bar, View.VISIBLE)
                setViewVisibility(R.id.btn_refresh, View.GONE)
            }
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, remoteRV)
        }

        /**
         * The widget id is used as the request code because intents differing only in extras share
         * one PendingIntent; without it, FLAG_UPDATE_CURRENT would make every widget's button
         * carry the last id bound.
         */
        fun bindRefreshButton(context: Context, remoteViews: RemoteViews, widgetId: Int) {
            remoteViews.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, widgetId,
                    Intent(context, MTHourlyDailyWidget54::class.java).setAction(ACTION_WIDGET_REFRESH)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId), PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT)))
        }

        /**
         * Precondition: dailyForecasts must hold at least one entry, since first() throws on an
         * empty list. The function ends in a full update, not a partial one.
         */
        fun renderWidget(context: Context, appWidgetId: Int, current: CurrentConditionBean, hourlyItems: List<HourlyForecastBean>, dailyDataResouce: DailyForecastBean, locationModel: LocationBean) {


            val widgetTempUnit = AppSettings.tempUnitType
            val remoteRV = RemoteViews(context.packageName, R.layout.widget_weather_5x4).apply {
                // The whole refresh area is hidden when the hide-refresh setting is on, so the
                // button bound later cannot be reached.
                setViewVisibility(R.id.ly_progress, if (AppSettings.isHideWidgetRefresh) View.GONE else View.VISIBLE)
            }

            // The clock views get the location's zone by method name; if the location has no zone
            // or zone name, they keep the device zone.
            locationModel.timeZone?.let {
                it.name?.let { tzName ->
                    remoteRV.setString(R.id.tc_date, "setTimeZone", tzName)
                    remoteRV.setString(R.id.tc_time, "setTimeZone", tzName)
                    remoteRV.setString(R.id.tc_time_ap, "setTimeZone", tzName)
                }
            }

            // Type 0 puts the day of month before the month name; any other value puts the month
            // first.
            when (AppSettings.dateFormatType) {
                0 -> {
                    remoteRV.setCharSequence(R.id.tc_date, "setFormat12Hour", "EE, dd MMM")
                    remoteRV.setCharSequence(R.id.tc_date, "setFormat24Hour", "EE, dd MMM")
                }
                else -> {
                    remoteRV.setCharSequence(R.id.tc_date, "setFormat12Hour", "EE, MMM dd")
                    remoteRV.setCharSequence(R.id.tc_date, "setFormat24Hour", "EE, MMM dd")
                }
            }

            // Both the 12- and 24-hour patterns get the same value so the clocks follow
            // TimeUtils.is12HourFormat instead of the system toggle; "kk" counts hours 1–24, and
            // the empty am/pm pattern blanks that view in 24-hour mode.
            if (TimeUtils.is12HourFormat()) {
                remoteRV.setCharSequence(R.id.tc_time, "setFormat12Hour", "h:mm")
                remoteRV.setCharSequence(R.id.tc_time, "setFormat24Hour", "h:mm")

                remoteRV.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "aa")
                remoteRV.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "aa")
            } else {
                remoteRV.setCharSequence(R.id.tc_time, "setFormat12Hour", "kk:mm")
                remoteRV.setCharSequence(R.id.tc_time, "setFormat24Hour", "kk:mm")

                remoteRV.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "")
                remoteRV.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "")
            }

            //默认显示今日数据
            val todayDailyForecastBean = dailyDataResouce.dailyForecasts.first()
            var currentTemp = 0
            var maxTemp = 0
            var minTemp = 0

            // Unit 0 means Celsius and any other value Fahrenheit, matching the "C"/"F" label
            // below. The current temperature is rounded, so 21.5 gives 22, while the daily max and
            // min are used as whole numbers.
            if (widgetTempUnit == 0) {
                currentTemp = current.getTempC().roundToInt()
                maxTemp = todayDailyForecastBean.tempMaxC
                minTemp = todayDailyForecastBean.tempMinC
            } else {
                currentTemp = current.getTempF().roundToInt()
                maxTemp = todayDailyForecastBean.tempMaxF
                minTemp = todayDailyForecastBean.tempMinF
            }
            remoteRV.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d", currentTemp))
            remoteRV.setTextViewText(R.id.tv_temp_unit, if (widgetTempUnit == 0) "C" else "F")
            // For a max of 25 and a min of 17 this gives "25°/17°".
            val tempTxt = String.format(Locale.getDefault(), "%d°/%d°", maxTemp, minTemp)
            remoteRV.setTextViewText(R.id.tv_max_min_temp, tempTxt)
            remoteRV.setTextViewText(R.id.tv_location, locationModel.getLocationName())
            remoteRV.setTextViewText(R.id.tv_weather_text, current.getWeatherDesc())
            // The icon and the background below are both chosen from the same icon id and day
            // flag, so they always match.
            remoteRV.setImageViewResource(R.id.img_widget_icon, WeatherIcons.getWeatherIconRes(current.getIconId(), current.isDayTime()))

            val widgetBgRes = WeatherIcons.getBackgroundRes(current.getIconId(), current.isDayTime())

            val mWidgetConfig = MTAppWidgetConfigs.getHourlyDailyConfig()
            // The percentage is truncated, so an alpha of 0.949 gives 94 and lands in the middle
            // branch, not the opaque one. Only the middle branch calls setAlpha; the other two
            // leave the image at the layout's alpha.
            val currentTransparency = (mWidgetConfig.getAlpha(appWidgetId) * 100).toInt()

            if (currentTransparency >= 95) {
                remoteRV.setImageViewResource(R.id.img_bg, widgetBgRes)
                remoteRV.setViewVisibility(R.id.bg_shadow, View.VISIBLE)
                remoteRV.setViewVisibility(R.id.img_bg, View.VISIBLE)
            } else if (currentTransparency <= 5) {
                remoteRV.setViewVisibility(R.id.bg_shadow, View.GONE)
                remoteRV.setViewVisibility(R.id.img_bg, View.GONE)

            } else {
                remoteRV.setImageViewResource(R.id.img_bg, widgetBgRes)
                remoteRV.setViewVisibility(R.id.bg_shadow, View.VISIBLE)
                remoteRV.setViewVisibility(R.id.img_bg, View.VISIBLE)
                // The alpha is scaled to the 0–255 range of setAlpha. For example, an alpha of 0.5
                // gives setAlpha(127).
                remoteRV.setInt(R.id.img_bg, "setAlpha", (mWidgetConfig.getAlpha(appWidgetId) * 255).toInt())
            }


            val windObj = current.getWind()

            // Type 0 gives km/h, 1 mph, 2 m/s, and any other value knots. These formats use the
            // default locale because no locale is passed.
            val stringWind = when (AppSettings.windUnitType) {
                0 -> {
                    String.format("%s %s", windObj.getSpeedByKmh(), context.getString(R.string.kmh))
                }
                1 -> {
                    String.format("%s %s", windObj.getSpeedByMph(), context.getString(R.string.mph))
                }

                2 -> {
                    String.format("%s %s", windObj.getSpeedByMs(), context.getString(R.string.ms))
                }
                else -> {
                    String.format("%s %s", windObj.getSpeedByKt(), context.getString(R.string.kt))
                }
            }

            remoteRV.setTextViewText(R.id.tv_wind, stringWind)

            // "%%" prints a literal percent sign, so 40 becomes "40%". The value comes from the
            // daytime part of today's forecast.
            remoteRV.setTextViewText(R.id.tv_rain_probability, String.format(Locale.getDefault(), "%d%%", todayDailyForecastBean.day.precipitationProbability))

            remoteRV.setTextViewText(R.id.tv_humidity, String.format(Locale.getDefault(), "%d%%", current.getRelativeHumidity()))

            // The index and its label are joined as "index(label)", for example "5(label)".
            remoteRV.setTextViewText(R.id.tv_uv_index, String.format(Locale.getDefault(), "%d(%s)", current.getUvIndex(), current.getUvIndexStr()))

            // This is a separate setting from is12HourFormat: type 0 gives a 12-hour time with an
            // am/pm marker, and any other value a 24-hour time.
            val sunRiseSetTimePattern = if (AppSettings.timeFormatType == 0) "h:mm a" else "HH:mm"

            // Sunrise and sunset are formatted in the location's zone; a null zone is passed
            // through when the location has none.
            remoteRV.setTextViewText(R.id.tv_sunrise, TimeUtils
                    .format(todayDailyForecastBean.sun.getEpochRiseMillies(), sunRiseSetTimePattern, locationModel.timeZone?.getTimeZone()))

            remoteRV.setTextViewText(R.id.tv_sunset, TimeUtils
                    .format(todayDailyForecastBean.sun.getEpochSetMillies(), sunRiseSetTimePattern, locationModel.timeZone?.getTimeZone()))


            //渲染逐小时预报
            remoteRV.removeAllViews(R.id.widget_hourly_list)
            //每隔3小时显示一项
            hourlyItems.forEachIndexed { index, hourlyItem ->
                if (index in 0 until 18 step 3) {
                    // The range yields indices 0, 3, 6, 9, 12 and 15, so at most six cells are
                    // added; a shorter list gives fewer cells, and entries from index 18 on are
                    // never shown. The removeAllViews above keeps repeated renders from stacking
                    // cells.
                    val hourlyRV = RemoteViews(context.packageName, R.layout.widget_hourly_item)

                    if (widgetTempUnit == 0) {
                        hourlyRV.setTextViewText(R.id.tv_hourly_temp, String.format(Locale.getDefault(), "%d°", hourlyItem.getTempC().roundToInt()))
                    } else {
                        hourlyRV.setTextViewText(R.id.tv_hourly_temp, String.format(Locale.getDefault(), "%d°", hourlyItem.getTempF().roundToInt()))
                    }

                    hourlyRV.setTextViewText(R.id.tv_hourly_time, TimeUtils
                            .formatTime(hourlyItem.getEpochDateMillies(), locationModel.timeZone?.getTimeZone()))
                    // The am/pm line is shown only in 12-hour mode and is GONE otherwise, so the
                    // time cell does not keep an empty row.
                    if (TimeUtils.is12HourFormat()) {
                        hourlyRV.setTextViewText(R.id.tv_hourly_am, TimeUtils
                                .formatAmPm(hourlyItem.getEpochDateMillies(), locationModel.timeZone?.getTimeZone()))
                        hourlyRV.setViewVisibility(R.id.tv_hourly_am, View.VISIBLE)
                    } else {
                        hourlyRV.setViewVisibility(R.id.tv_hourly_am, View.GONE)
                    }

                    remoteRV.addView(R.id.widget_hourly_list, hourlyRV)

                    // Hourly icons always use the daytime variant, whatever the hour.
                    hourlyRV.setImageViewResource(R.id.img_hourly_icon, WeatherIcons.getWeatherIconRes(hourlyItem.weatherIcon, true))

                    hourlyRV.setTextViewText(R.id.tv_precip, hourlyItem.getPrecipitationProbability().toString() + "%")
                }
            }

            //渲染每日预报
            val count = minOf(7, dailyDataResouce.dailyForecasts.size)

            // The loop starts at 1, so with seven or more forecasts the indices 1–6 give six rows;
            // with a single forecast, no rows are added.
            remoteRV.removeAllViews(R.id.widget_daily_list)
            //不渲染今天的预报
            for (index in 1 until count) {
                val dailyForecastTempData = dailyDataResouce.dailyForecasts[index]

                val dailyRemoteRV = RemoteViews(context.packageName, R.layout.notification_color_item)

                // In this branch 1 selects Fahrenheit and every other value Celsius.
                if (widgetTempUnit == 1) {
                    //华氏度
                    dailyRemoteRV.setTextViewText(R.id.tv_week_temp,
                            String.format(Locale.getDefault(),
                                    "%d°/%d°",
                                    dailyForecastTempData.tempMaxF,
                                    dailyForecastTempData.tempMinF))
                } else {
                    dailyRemoteRV.setTextViewText(R.id.tv_week_temp,
                            String.format(Locale.getDefault(),
                                    "%d°/%d°",
                                    dailyForecastTempData.tempMaxC,
                                    dailyForecastTempData.tempMinC))
                }

                dailyRemoteRV.setTextViewText(R.id.tv_week_day, TimeUtils
                        .formatWeekDay(dailyForecastTempData.getEpochDateMillis(), locationModel.timeZone?.getTimeZone()))
                // Daily rows also always use the daytime icon variant.
                dailyRemoteRV.setImageViewResource(R.id.img_weekly_icon, WeatherIcons.getWeatherIconRes(dailyForecastTempData.dayIcon, true))
                dailyRemoteRV.setTextViewText(R.id.tv_precip, dailyForecastTempData.getPrecipitationProbability().toString() + "%")

                remoteRV.addView(R.id.widget_daily_list, dailyRemoteRV)
            }



            //天气预报点击逻辑
            remoteRV.setOnClickPendingIntent(R.id.view_root, MTHomeActivity.createLaunchPendingIntent(context, "A_WIDGET"))

            // updateAppWidget below replaces the whole view tree, so the click intents must be set
            // again on every full render or the buttons would stop responding.
            bindRefreshButton(context, remoteRV, appWidgetId)


            // A full update also overrides the visibilities set by showProgress and
            // showRefreshButton. The progress bar and refresh button then take whatever the layout
            // declares, since this render does not set them.
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteRV)
        }

        /**
         * 刷新指定id的widget
         */
        fun renderWidgetById(
                context: Context,
                current: CurrentConditionBean,
                hourlyItems: List<HourlyForecastBean>, dailyDataResouce: DailyForecastBean, locationModel: LocationBean, widgetId: Int) {

            // A render happens only if the id is still bound to this provider; a stale or foreign
            // id is dropped without error.
            AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, MTHourlyDailyWidget54::class.java))
                    .firstOrNull { it == widgetId }
                    ?.let { renderWidget(context, it, current, hourlyItems, dailyDataResouce, locationModel) }
        }

        /**
         * 刷新所有widget
         */
        fun renderAllWidgets(
                context: Context,
                current: CurrentConditionBean,
                hourlyItems: List<HourlyForecastBean>, dailyDataResouce: DailyForecastBean, locationModel: LocationBean) {

            // Only ids for which AppSettings.getWidgetLocation returns null receive this shared
            // data; an id with its own stored location is left untouched by this call.
            AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, MTHourlyDailyWidget54::class.java))
                    .filter { AppSettings.getWidgetLocation(it) == null }     //不更新非当前城市的widget
                    .forEach { renderWidget(context, it, current, hourlyItems, dailyDataResouce, locationModel) }
        }
    }
}
