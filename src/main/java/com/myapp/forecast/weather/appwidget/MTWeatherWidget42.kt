/*
 * Draws a 4x2 home-screen weather widget and handles its refresh button. The companion's
 * updateWidget turns current conditions and a location into a full RemoteViews and pushes it
 * through AppWidgetManager. updateMatchingWidget and updateUnconfiguredWidgets choose which of
 * this provider's widget ids to draw. A refresh tap comes back as a broadcast to onReceive, which
 * swaps the button for a spinner for two seconds and queues a remote fetch through
 * WidgetUpdateScheduler. onUpdate only queues cache-based redraws and draws nothing itself.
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
import app.settings.AppSettings
import app.widget.WidgetUpdateScheduler
import java.util.Locale
import kotlin.math.roundToInt

/** Widget with 4x2 size */
class MTWeatherWidget42 : AppWidgetProvider() {
  companion object WidgetUpdater {

    /**
     * The same action string is put on the refresh PendingIntent and matched in onReceive, so the
     * two must stay equal or taps will do nothing.
     */
    private const val ACTION_WIDGET_REFRESH =
      "com.myapp.forecast.appwidget.ClassicWeatherWidget42.REFRSH"

    /**
     * updateAppWidget replaces the widget's whole view tree, so every view state the widget needs
     * must be set here on each call. Only the partial updates in showProgress and hideProgress may
     * touch single views.
     */
    fun updateWidget(
      context: Context,
      appWidgetId: Int,

      current: CurrentConditionBean,
      daily: DailyForecastBean,
      locationModel: LocationBean
    ) {
      val remoteViews = RemoteViews(context.packageName, R.layout.widget_layout_4x2_transparent)

      val manager = AppWidgetManager.getInstance(context)
      // Hides or shows the whole ly_progress container according to the user setting, separately
      // from the spinner and button toggled on refresh.
      if (AppSettings.isHideWidgetRefresh) {
        remoteViews.setViewVisibility(R.id.ly_progress, View.GONE)
      } else {
        remoteViews.setViewVisibility(R.id.ly_progress, View.VISIBLE)
      }

      // widget background
      val alpha =
        MTAppWidgetConfigs.WidgetConfigPresets.widget42()
          .getAlpha(appWidgetId)
      // The configured alpha is scaled to a 0–255 channel over black. For example, an alpha of 0.5
      // gives (0.5 * 255).toInt() = 127, a half-transparent black background.
      val color = Color.argb((alpha * 255).toInt(), 0, 0, 0)
      remoteViews.setInt(R.id.widget_root, "setBackgroundColor", color)

      // widget date, time and timezone
      remoteViews.setString(
        R.id.tc_date,
        "setTimeZone",
        locationModel.timeZone?.name
      )
      // All three TextClocks use the location's zone, so the widget shows local time at that place
      // rather than on the device. A null name makes TextClock fall back to the system default
      // zone.
      remoteViews.setString(
        R.id.tc_time,
        "setTimeZone",
        locationModel.timeZone?.name
      )
      remoteViews.setString(
        R.id.tc_time_ap,
        "setTimeZone",
        locationModel.timeZone?.name
      )

      // location
      remoteViews.setTextViewText(R.id.tv_location, locationModel.locationName)

      // date
      if (Locale.getDefault().language == Locale.JAPANESE.language) {
        // A dateFormatType of 0 puts the day before the month, and any other value puts the month
        // first. In the Japanese branch 日 follows the day number.
        if (AppSettings.dateFormatType == 0) {
          // TextClock picks the 12-hour or 24-hour pattern from the system clock setting, so both
          // get the same pattern to make the chosen layout apply either way.
          remoteViews.setCharSequence(
            R.id.tc_date,
            "setFormat12Hour",
            "EEEE, dd日MMMM"
          )
          remoteViews.setCharSequence(
            R.id.tc_date,
            "setFormat24Hour",
            "EEEE, dd日MMMM"
          )
        } else {
          remoteViews.setCharSequence(
            R.id.tc_date,
            "setFormat12Hour",
            "EEEE, MMMMdd日"
          )
          remoteViews.setCharSequence(
            R.id.tc_date,
            "setFormat24Hour",
            "EEEE, MMMMdd日"
          )
        }
      } else {
        if (AppSettings.dateFormatType == 0) {
          remoteViews.setCharSequence(
            R.id.tc_date,
            "setFormat12Hour",
            "EEEE, dd MMMM"
          )
          remoteViews.setCharSequence(
            R.id.tc_date,
            "setFormat24Hour",
            "EEEE, dd MMMM"
          )
        } else {
          remoteViews.setCharSequence(
            R.id.tc_date,
            "setFormat12Hour",
            "EEEE, MMMM dd"
          )
          remoteViews.setCharSequence(
            R.id.tc_date,
            "setFormat24Hour",
            "EEEE, MMMM dd"
          )
        }
      }

      // time
      if (TimeUtils.DateFormatter.is12HourFormat()) {
        // The 12-hour choice comes from TimeUtils rather than from TextClock's own check, so both
        // patterns are filled identically. "h:mm" shows hours 1–12, and the marker goes in
        // tc_time_ap.
        remoteViews.setCharSequence(
          R.id.tc_time,
          "setFormat12Hour",
          "h:mm"
        )
        remoteViews.setCharSequence(
          R.id.tc_time,
          "setFormat24Hour",
          "h:mm"
        )

        remoteViews.setCharSequence(
          R.id.tc_time_ap,
          "setFormat12Hour",
          "aa"
        )
        remoteViews.setCharSequence(
          R.id.tc_time_ap,
          "setFormat24Hour",
          "aa"
        )
      } else {
        remoteViews.setCharSequence(
          R.id.tc_time,
          "setFormat12Hour",
          "kk:mm"
        )
        remoteViews.setCharSequence(
          R.id.tc_time,
          "setFormat24Hour",
          "kk:mm"
        )

        // An empty pattern blanks the AM/PM view in 24-hour mode, because each update rebuilds the
        // whole layout from scratch.
        remoteViews.setCharSequence(
          R.id.tc_time_ap,
          "setFormat12Hour",
          ""
        )
        remoteViews.setCharSequence(
          R.id.tc_time_ap,
          "setFormat24Hour",
          ""
        )
      }

      // weather icon and description
      val iconRes = WeatherIcons.getWeatherIconRes(current.iconId, current.isDayTime)
      remoteViews.setImageViewResource(R.id.img_icon, iconRes)
      remoteViews.setTextViewText(R.id.tv_weather_desc, current.weatherDesc)

      // temperature
      if (AppSettings.tempUnitType == 0) {
        // A tempUnitType of 0 shows Celsius, and anything else shows Fahrenheit. For example, 21.5
        // rounds to 22 and is shown as "22°".
        remoteViews.setTextViewText(R.id.tv_temp, "${current.tempC.roundToInt()}°")
      } else {
        remoteViews.setTextViewText(R.id.tv_temp, "${current.tempF.roundToInt()}°")
      }

      // A tap anywhere on the root opens the home activity. btn_refresh gets its own handler in
      // setRefreshIntent.
      remoteViews.setOnClickPendingIntent(
        R.id.widget_root,
        MTHomeActivity.createLaunchPendingIntent(context, "A_WIDGET")
      )

      setRefreshIntent(context, remoteViews, appWidgetId)

      manager.updateAppWidget(appWidgetId, remoteViews)
    }

    private fun setRefreshIntent(
      context: Context,
      remoteViews: RemoteViews,
      appWidgetId: Int
    ) {
      // Using appWidgetId as the request code keeps one PendingIntent per widget. Extras do not
      // make PendingIntents distinct, so with a shared code FLAG_UPDATE_CURRENT would overwrite
      // the id extra and every widget would refresh the last one drawn.
      remoteViews.setOnClickPendingIntent(
        R.id.btn_refresh, PendingIntent.getBroadcast(
          context, appWidgetId,
          Intent(context, MTWeatherWidget42::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            .setAction(ACTION_WIDGET_REFRESH),
          PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT)
        )
      )
    }

    fun updateMatchingWidget(
      context: Context,
      resource: CurrentConditionBean,
      dailyDataResouce: DailyForecastBean,
      locationModel: LocationBean,
      widgetId: Int
    ) {
      // Draws only if widgetId is one of this provider's current instances. An id that is unknown,
      // deleted or owned by another provider is silently skipped.
      AppWidgetManager.getInstance(context).getAppWidgetIds(
        ComponentName(
          context,
          MTWeatherWidget42::class.java
        )
      )
        .firstOrNull { it == widgetId }
        ?.let { updateWidget(context, it, resource, dailyDataResouce, locationModel) }
    }

    fun updateUnconfiguredWidgets(
      context: Context,
      current: CurrentConditionBean,
      dailyDataResouce: DailyForecastBean,
      locationModel: LocationBean
    ) {
      // Widgets with no stored location are all drawn from the same data passed in.
      AppWidgetManager.getInstance(context).getAppWidgetIds(
        ComponentName(
          context,
          MTWeatherWidget42::class.java
        )
      )
        .filter { AppSettings.getWidgetLocation(it) == null }
        .forEach { updateWidget(context, it, current, dailyDataResouce, locationModel) }
    }


    private fun showProgress(context: Context, appWidgetId: Int) {
      val remoteViews = RemoteViews(context.packageName, R.layout.widget_layout_4x2_transparent)
      remoteViews.setViewVisibility(R.id.progress_bar, View.VISIBLE)
      remoteViews.setViewVisibility(R.id.btn_refresh, View.GONE)
      // partiallyUpdateAppWidget merges just these two visibility changes into the existing views,
      // so the weather content stays on screen.
      AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, remoteViews)
    }

    fun hideProgress(context: Context, appWidgetId: Int) {
      val remoteViews = RemoteViews(context.packageName, R.layout.widget_layout_4x2_transparent)
      remoteViews.setViewVisibility(R.id.progress_bar, View.GONE)
      remoteViews.setViewVisibility(R.id.btn_refresh, View.VISIBLE)
      AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, remoteViews)
    }
  }


  override fun onEnabled(context: Context) {
    super.onEnabled(context)
    // onEnabled runs only when the first instance of this provider is placed, so these events are
    // not logged for later instances.
    Analytics.logEvent("添加Widget")
    Analytics.logEvent("Widget相关", "添加widget种类", "classic_42")
  }

  override fun onDeleted(context: Context, appWidgetIds: IntArray) {
    super.onDeleted(context, appWidgetIds)
    // Logged once per onDeleted call, even if that batch removes several ids.
    Analytics.logEvent("移除Widget")
  }

  override fun onReceive(context: Context, intent: Intent?) {
    // Returning early here also skips super, so the base class never sees an intent with no
    // action.
    if (intent == null || intent.action == null) return
    when (intent.action) {

      ACTION_WIDGET_REFRESH -> {
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
        // The -1 default means the extra was missing. Zero is also rejected.
        if (widgetId > 0) {
          showProgress(context, widgetId)
          // restore the refresh button after two seconds
          Runnable { hideProgress(context, widgetId) }.postDelayed2(2000L)

          // Only the tapped widget is queued, asking for fresh weather, unlike onUpdate which
          // queues a redraw from the cache per id.
          WidgetUpdateScheduler.updateWidget(
            MTWidgetUpdateWorker.getRemoteRequestType(),
            widgetId
          )
        }
      }
    }
    // Standard widget broadcasts reach onUpdate, onEnabled and onDeleted through super. The custom
    // refresh action passes through it without effect.
    super.onReceive(context, intent)
  }

  /**
   * Main Update method for the widget.
   */
  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray
  ) {
    super.onUpdate(context, appWidgetManager, appWidgetIds)
    // Every id in the batch gets its own redraw from the cache.
    appWidgetIds.forEach {
      WidgetUpdateScheduler.updateWidget(
        MTWidgetUpdateWorker.getCacheRequestType(),
        it
      )
    }
  }
}
