/*
 * Renders a 4x2 home-screen weather widget and handles its refresh button. The system's update
 * requests are not drawn here: each id is handed to WidgetUpdateScheduler with the cache request
 * type. A tap on the refresh button sends a broadcast back to this provider. It then shows the
 * progress bar, asks the scheduler for a remote update, and posts a task that restores the button
 * after a 2000 delay. updateWidget is the one path that builds the full RemoteViews and pushes
 * them; updateWidgetById and updateAllWidgets only choose which ids it renders. showProgress and
 * showRefreshButton use partial updates that touch two visibilities.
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
import com.myapp.weather.api.forecast.DailyForecastItemBean
import com.myapp.weather.api.locations.LocationBean
import java.util.Locale
import kotlin.math.roundToInt

class MTNormalWeatherWidget42 : AppWidgetProvider() {
    /**
     * Nothing is drawn here; each id becomes a scheduler request with the cache request type, and
     * the views are built later through updateWidget.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds.forEach {
            WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getCacheRequestType(), it)
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Intents with no action return before super.onReceive, so the framework's dispatch to
        // onUpdate, onDeleted and onEnabled is skipped for them too.
        if (intent == null || intent.action == null) {
            return
        }
        when (intent.action) {
            ACTION_WIDGET_REFRESH -> {
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
                // A missing extra yields the -1 default, and the check also rejects 0, which
                // AppWidgetManager uses as its invalid widget id.
                if (appWidgetId > 0) {
                    showProgress(context, appWidgetId)
                    // The button comes back on a fixed timer, not when the update finishes, so a
                    // slow update can end the spinner early.
                    Runnable { showRefreshButton(context, appWidgetId) }.postDelayed2(2000)
                    // A manual refresh uses the remote request type, while onUpdate uses the cache
                    // type.
                    WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getRemoteRequestType(), appWidgetId)
                }
            }
        }
        // The refresh action still reaches super, which acts only on the standard widget actions.
        super.onReceive(context, intent)
    }


    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // The framework calls this once per batch of removed instances.
        Analytics.logEvent("移除Widget")
    }


    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // The framework calls this only when the first instance of this provider is added.
        Analytics.logEvent("添加Widget")
        Analytics.logEvent("Widget相关","添加widget种类", "normal_42")
    }




    companion object {
        /**
         * The same constant is set on the intent in bindRefreshButton and matched in onReceive, so
         * both must stay in step.
         */
        private const val ACTION_WIDGET_REFRESH =
            "com.myapp.forecast.appwidget.NormalWeatherWidget42.REFRSH"

        fun bindRefreshButton(context: Context, remoteViews: RemoteViews, widgetId: Int) {
            // 创建点击事件的 PendingIntent
            val refreshIntent = Intent(context, MTNormalWeatherWidget42::class.java).apply {
                action = ACTION_WIDGET_REFRESH  // 定义的点击事件的操作动作
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)  // 传递当前 widget 的 ID
            }

            // The request code is the widget id, so each instance gets its own PendingIntent. With
            // one shared code, FLAG_UPDATE_CURRENT would overwrite the extras, and every button
            // would refresh the last bound id.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                widgetId,
                refreshIntent,
                PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT)  // 更新 PendingIntent 标志
            )

            // 绑定按钮点击事件
            remoteViews.setOnClickPendingIntent(R.id.btn_refresh, pendingIntent)
        }

        fun updateWidget(
            context: Context,
            appWidgetId: Int,
            current: CurrentConditionBean,
            dailyDataResouce: DailyForecastBean,
            locationModel: LocationBean
        ) {
            // This is a fresh full RemoteViews, and updateAppWidget replaces the whole previous
            // state with it. Any view not set below falls back to the layout's defaults.
            val views: RemoteViews = RemoteViews(context.packageName, R.layout.widget_layout_4x2_normal)

            // When the setting hides refresh, the whole progress/refresh container is gone, so the
            // partial updates below change nothing visible.
            views.setViewVisibility(R.id.ly_progress, if (AppSettings.isHideWidgetRefresh) View.GONE else View.VISIBLE)


            val appWidgetManager = AppWidgetManager.getInstance(context)
            // 绑定日期和时间的时区


            val timeZone = locationModel.getTimeZone()?.getName()
            // Without a zone name the three clocks are left on their default zone, which is the
            // device's.
            if (timeZone != null) {
                views.setString(R.id.tc_date, "setTimeZone", timeZone)
                views.setString(R.id.tc_time, "setTimeZone", timeZone)
                views.setString(R.id.tc_time_ap, "setTimeZone", timeZone)
            }


            views.setTextViewText(R.id.tv_location, locationModel.getLocationName())


            // Type 0 puts the day before the month; any other value puts the month first. Both
            // patterns are set alike so the device's 12/24-hour mode does not change the date.
            if (AppSettings.dateFormatType == 0) {
                views.setCharSequence(R.id.tc_date, "setFormat12Hour", "EEEE, dd MMMM")
                views.setCharSequence(R.id.tc_date, "setFormat24Hour", "EEEE, dd MMMM")
            } else {
                views.setCharSequence(R.id.tc_date, "setFormat12Hour", "EEEE, MMMM dd")
                views.setCharSequence(R.id.tc_date, "setFormat24Hour", "EEEE, MMMM dd")
            }

            val format = TimeUtils.DateFormatter

            // TextClock picks its 12- or 24-hour pattern from the device setting. Both are set the
            // same here, so the app's own is12HourFormat decides. kk gives hours 1..24, and the
            // AM/PM clock gets an empty pattern in that mode.
            if (format.is12HourFormat()) {
                views.setCharSequence(R.id.tc_time, "setFormat12Hour", "h:mm")
                views.setCharSequence(R.id.tc_time, "setFormat24Hour", "h:mm")
                views.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "aa")
                views.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "aa")
            } else {
                views.setCharSequence(R.id.tc_time, "setFormat12Hour", "kk:mm")
                views.setCharSequence(R.id.tc_time, "setFormat24Hour", "kk:mm")
                views.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "")
                views.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "")
            }


            // With an empty list the range text is not set and keeps the layout's default.
            if (!dailyDataResouce.getDailyForecasts().isEmpty()) {
                val model: DailyForecastItemBean =
                    dailyDataResouce.getDailyForecasts()[0]
                if (AppSettings.tempUnitType == 0) {
                    // Only the first item, today's entry, is used, and the minimum is printed
                    // first: min 12, max 20 gives "12° / 20 °".
                    val temp = String.format(
                        Locale.getDefault(),
                        "%d° / %d °",
                        model.tempMinC,
                        model.tempMaxC
                    )
                    views.setTextViewText(R.id.tv_temp_max_min, temp)
                } else {
                    val temp = String.format(
                        Locale.getDefault(),
                        "%d° / %d °",
                        model.tempMinF,
                        model.tempMaxF
                    )
                    views.setTextViewText(R.id.tv_temp_max_min, temp)
                }
            }


            // The icon is picked from the current condition's icon id and its day/night flag.
            views.setImageViewResource(
                R.id.img_icon,
                WeatherIcons.getWeatherIconRes(current.getIconId(), current.isDayTime)
            )

            //背景

            val adapter: MTAppWidgetConfigs.MTAppWidgetConfig = MTAppWidgetConfigs.WidgetConfigPresets.getNormalConfig()
            // Alpha is the configured fraction scaled to 0..100, truncated toward zero, e.g. 0.957
            // becomes 95. At 95 or more the background is shown fully opaque; at 5 or less it is
            // hidden; otherwise the fraction scaled to 0..255 is passed to setAlpha.
            val alpha = (adapter.getAlpha(appWidgetId) * 100).toInt()
            if (alpha >= 95) {
                views.setImageViewResource(
                    R.id.img_bg,
                    WeatherIcons.getBackgroundRes(current.getIconId(), current.isDayTime)
                )
                views.setViewVisibility(R.id.img_bg, View.VISIBLE)
            } else if (alpha <= 5) {
                views.setViewVisibility(R.id.img_bg, View.GONE)
            } else {
                // For example, a fraction of 0.5 gives alpha 50, which falls in this branch; 0.5 *
                // 255 = 127.5 is truncated to 127 for setAlpha. The opaque branch above makes no
                // setAlpha call.
                views.setImageViewResource(
                    R.id.img_bg,
                    WeatherIcons.getBackgroundRes(current.getIconId(), current.isDayTime)
                )
                views.setViewVisibility(R.id.img_bg, View.VISIBLE)

                // setAlpha on an ImageView takes 0..255, so the configured fraction is scaled to
                // that range.
                views.setInt(
                    R.id.img_bg,
                    "setAlpha",
                    (adapter.getAlpha(appWidgetId) * 255).toInt()
                )
            }


            //天气描述
            views.setTextViewText(R.id.tv_weather_desc, current.getWeatherDesc())


            //温度
            if (AppSettings.tempUnitType == 0) {
                // Type 0 is Celsius, as the unit label shows. roundToInt sends ties toward
                // positive infinity: 21.5 gives 22 and -0.5 gives 0.
                views.setTextViewText(R.id.tv_temp, current.getTempC().roundToInt().toString() + "°")
                views.setTextViewText(R.id.tv_temp_unit, "C")
            } else {
                views.setTextViewText(R.id.tv_temp, current.getTempF().roundToInt().toString() + "°")
                views.setTextViewText(R.id.tv_temp_unit, "F")
            }


            // Create an Intent to launch the activity
            views.setOnClickPendingIntent(R.id.widget_root, MTHomeActivity.createLaunchPendingIntent(context, "A_WIDGET"))

            // A full update drops earlier click bindings, so the refresh button must be bound on
            // these same views before they are pushed.
            bindRefreshButton(context, views, appWidgetId)
            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * This renders only if widgetId is still one of this provider's live instances. Stale or
         * foreign ids are ignored without error, and the break stops after the single match.
         */
        fun updateWidgetById(
            context: Context,
            resource: CurrentConditionBean,
            dailyDataResouce: DailyForecastBean,
            locationModel: LocationBean,
            widgetId: Int
        ) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    MTNormalWeatherWidget42::class.java
                )
            )

            for (id in widgetIds) {
                if (id == widgetId) {
                    updateWidget(
                        context,
                        id,
                        resource,
                        dailyDataResouce,
                        locationModel
                    )
                    break
                }
            }
        }

        /**
         * Only instances with no location of their own, where getWidgetLocation returns null, are
         * rendered with the given default-location data. Instances tied to their own location are
         * left to updateWidgetById.
         */
        fun updateAllWidgets(
            context: Context,
            current: CurrentConditionBean,
            dailyDataResouce: DailyForecastBean,
            locationModel: LocationBean
        ) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    MTNormalWeatherWidget42::class.java
                )
            )

            // The ids are collected first and rendered in a second pass, in the order the manager
            // returned them.
            val defaultWidgetIds: MutableList<Int> = ArrayList<Int>()
            for (id in widgetIds) {
                if (AppSettings.getWidgetLocation(id) == null) {
                    defaultWidgetIds.add(id)
                }
            }

            for (id in defaultWidgetIds) {
                updateWidget(context, id, current, dailyDataResouce, locationModel)
            }
        }

        fun showRefreshButton(context: Context, widgetId: Int) {
            // These partial views change only two visibilities. They are applied as a partial
            // update, so every field not set here keeps its current value.
            val views = RemoteViews(context.packageName, R.layout.widget_layout_4x2_normal)
            views.setViewVisibility(R.id.progress_bar, View.GONE)
            views.setViewVisibility(R.id.btn_refresh, View.VISIBLE)
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views)
        }

        fun showProgress(context: Context, widgetId: Int) {
            // This mirrors showRefreshButton: the partial update shows the spinner and hides the
            // button while leaving every other view as it was.
            val views = RemoteViews(context.packageName, R.layout.widget_layout_4x2_normal)
            views.setViewVisibility(R.id.progress_bar, View.VISIBLE)
            views.setViewVisibility(R.id.btn_refresh, View.GONE)
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views)
        }
    }
}
