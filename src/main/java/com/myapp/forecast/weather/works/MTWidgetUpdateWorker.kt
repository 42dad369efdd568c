/*
 * The input data carries the widget ids and a request type. doWork injects the repositories,
 * resolves the location stored for the first id, and blocks on a zip of current, hourly and daily
 * weather. Each complete set marks the run as rendered and posts the drawing to the main thread,
 * where every provider is offered every id. The result depends on the request type and on whether
 * anything arrived: a cache run always succeeds, and a network run with nothing rendered asks
 * WorkManager to retry.
 */
package com.myapp.forecast.weather.works

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.remote.CityRepository
import app.remote.WeatherRepository
import app.rx.ErrorIgnoringTransformer
import app.settings.AppSettings
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.appwidget.MTAppolloWidget
import com.myapp.forecast.weather.appwidget.MTClockSenseWidget
import com.myapp.forecast.weather.appwidget.MTHourlyChartWidget
import com.myapp.forecast.weather.appwidget.MTHourlyDailyWidget54
import com.myapp.forecast.weather.appwidget.MTNormalWeatherWidget42
import com.myapp.forecast.weather.appwidget.MTWeatherDailyWidget
import com.myapp.forecast.weather.appwidget.MTWeatherTransparentDailyWidget
import com.myapp.forecast.weather.appwidget.MTWeatherWidget21
import com.myapp.forecast.weather.appwidget.MTWeatherWidget41
import com.myapp.forecast.weather.appwidget.MTWeatherWidget42
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import javax.inject.Inject

/**
 * Redraws the widgets given by id, all bound to one location: loads that location's weather (from
 * the cache only for the cache type) and hands it to every provider's by-id render, which skips the
 * ids that are not its own.
 */
class MTWidgetUpdateWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    @Inject
    lateinit var weatherRepository: WeatherRepository

    @Inject
    lateinit var locationRepository: CityRepository

    /**
     * Set by the blocking subscriber on this worker's thread and read afterwards by doWork; true
     * once any full set of data has arrived.
     */
    private var rendered = false

    override fun doWork(): Result {
        // A missing or empty id array ends the run with nothing to do.
        val widgetIds = inputData.getIntArray(getWidgetIdsKey())
        if (widgetIds == null || widgetIds.isEmpty()) {
            return Result.success()
        }
        // A missing type counts as the cache type.
        val requestType = inputData.getInt(getRequestTypeKey(), getCacheRequestType())
        try {
            WeatherApp.instance.appComponent?.injectWidgetUpdateWorker(this)
            // Only the first id's location is read: with ids [7, 9], widget 9 gets the weather of
            // 7's location. With no stored location the run succeeds without drawing.
            val key = AppSettings.getWidgetLocation(widgetIds[0]) ?: return Result.success()
            val location = loadLocation(key)
            if (location != null) {
                loadWeather(location.key, requestType)
                    .compose(ErrorIgnoringTransformer.ignoreErrors())
                    .blockingSubscribe { (current, hourly, daily) ->
                        rendered = true
                        // Drawing is posted, not awaited, so doWork may return before the widgets
                        // are redrawn.
                        AndroidSchedulers.mainThread().scheduleDirect {
                            renderWidgets(applicationContext, widgetIds, current, hourly, daily, location)
                        }
                    }
            }
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
        // Only a network load is worth retrying; an empty cache stays empty until a network run.
        return if (rendered || requestType == getCacheRequestType()) Result.success() else Result.retry()
    }

    /** "-1" stands for the device's current location; on a failed fix the last located key is used. */
    private fun loadLocation(key: String): LocationBean? {
        if (key != AppSettings.NONE_LOCAL_KEY) {
            return weatherRepository.getLocationByKey(key).blockingFirst()
        }
        return try {
            // The device fix is turned into a location by a geo search. Any error from locating or
            // searching falls back to the last located key, or to null when there is none.
            locationRepository.locateDevice(applicationContext)
                .flatMap {
                    weatherRepository.searchLocationByGeoPosition(it.latitude.toFloat(), it.longitude.toFloat())
                }
                .blockingFirst()
        } catch (e: Exception) {
            AppSettings.lastLocalKey?.let { weatherRepository.getLocationByKey(it).blockingFirst() }
        }
    }

    private fun loadWeather(
        key: String,
        requestType: Int
    ): Observable<Triple<CurrentConditionBean, List<HourlyForecastBean>, DailyForecastBean>> {
        // Type 0 gives cacheOnly true and useCache false; type 1 gives useCache true; type 2, or
        // any other value, leaves both false.
        val cacheOnly = requestType == getCacheRequestType()
        val useCache = requestType == getRemoteRequestType()
        // zip pairs the n-th emission of each source, so a Triple appears only after all three
        // have delivered data. If one source never has data, nothing is rendered.
        return Observable.zip(
            weatherRepository.getCurrentCondition(key, useCache = useCache, onlyLoadCache = cacheOnly)
                .filter { it.data != null }.map { it.data!! },
            weatherRepository.getHourlyForecast(key, 24, useCache = useCache, onlyLoadCache = cacheOnly)
                .filter { it.data != null }.map { it.data!! },
            weatherRepository.getDailyForecast(key, 10, useCache = useCache, onlyLoadCache = cacheOnly)
                .filter { it.data != null }.map { it.data!! },
            Function3 { current, hourly, daily -> Triple(current, hourly, daily) }
        )
    }

    private fun renderWidgets(
        context: Context,
        widgetIds: IntArray,
        current: CurrentConditionBean,
        hourly: List<HourlyForecastBean>,
        daily: DailyForecastBean,
        location: LocationBean
    ) {
        // Work grows as ids times providers: three ids make thirty provider calls.
        for (id in widgetIds) {
            MTWeatherWidget21.updateWidgetById(context, current, daily, location, id)
            MTWeatherWidget41.updateWidgetById(context, current, daily, location, id)
            MTWeatherWidget42.updateMatchingWidget(context, current, daily, location, id)
            MTNormalWeatherWidget42.updateWidgetById(context, current, daily, location, id)
            MTWeatherDailyWidget.updateWidgetById(context, current, daily, location, id)
            MTWeatherTransparentDailyWidget.updateWidgetIfPresent(context, current, daily, location, id)
            MTClockSenseWidget.renderWidgetById(context, current, daily, location, id)
            MTAppolloWidget.updateWidgetById(context, current, daily, location, id)
            MTHourlyChartWidget.updateWidgetById(context, current, hourly, daily, location, id)
            MTHourlyDailyWidget54.renderWidgetById(context, current, hourly, daily, location, id)
        }
    }

    companion object {
        /**
         * These keys and type values must match what callers put into the work's input data, as
         * WidgetUpdateScheduler does.
         */
        fun getWidgetIdsKey(): String = "widget_ids"

        fun getRequestTypeKey(): String = "request_type"

        /** Redraw from the stored weather only. */
        fun getCacheRequestType(): Int = 0

        /** Stored weather, refreshed from the network when the repository finds it stale or missing. */
        fun getRemoteRequestType(): Int = 1

        /** Fresh weather from the network. */
        fun getLocalRequestType(): Int = 2
    }
}
