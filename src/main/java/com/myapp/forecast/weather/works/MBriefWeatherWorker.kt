/*
 * Fetches a brief weather report in the background and opens the brief screen with it. doWork
 * injects the repositories, then, if the network is up, runs loadBriefWeather synchronously on the
 * worker thread; offline it asks WorkManager to retry. loadBriefWeather first settles on a
 * location and its key, from the device position when location permission is granted or otherwise
 * from stored settings keys. It then zips current conditions, an hourly forecast and a daily
 * forecast with that location into one MTWeatherDatas and hands it to MTBriefActivity.start.
 */
package com.myapp.forecast.weather.works

import android.content.Context
import android.location.Location
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.remote.CityRepository
import app.remote.WeatherRepository
import app.settings.AppSettings
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.base.model.MTWeatherDatas
import com.myapp.forecast.weather.base.model.Resource
import com.myapp.forecast.weather.base.util.Analytics
import com.myapp.forecast.weather.base.util.ContextUtils
import com.myapp.forecast.weather.base.util.NetworkUtils
import com.myapp.forecast.weather.ui.brief.MTBriefActivity
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import javax.inject.Inject
import io.reactivex.Observable

/**
 * 天气精简预报的workmanager工作类
 */
class MBriefWeatherWorker(context: Context, workerParams: WorkerParameters) :
    Worker(
        context,
        workerParams
    ) {

    /**
     * Set by injectBriefWeatherWorker in doWork; reading either repository before that throws, as
     * both are lateinit.
     */
    @Inject
    lateinit var repository: WeatherRepository

    @Inject
    lateinit var locateRepository: CityRepository

    override fun doWork(): Result {
        val result: Result

        WeatherApp.instance.appComponent?.injectBriefWeatherWorker(this)

        // Online runs report success once loadBriefWeather returns, even when it loaded nothing.
        result = if (NetworkUtils.isNetworkAvailable(applicationContext)) {
            Analytics.logEvent("激活brief")
            loadBriefWeather()
            Result.success()
        } else {
            Result.retry()
        }

        return result
    }

    /**
     * 请求天气数据
     */
    fun loadBriefWeather() {
        Analytics.logEvent("请求简报数据")
        // Data is requested only when both key and location end up non-null.
        var key: String? = null
        var location: LocationBean? = null

        if (ContextUtils.hasLocationPermission(applicationContext)) {
            // The device fix is resolved to a place by geo search; if that throws, the last
            // located key is looked up instead, and any failure there leaves location null.
            try {
                location = locateRepository.locateDevice(applicationContext)
                    .flatMap { searchLocationByGeoPosition(it) }
                    .blockingFirst()
            } catch (e: Exception) {
                location = if (AppSettings.lastLocalKey != null) {
                    try {
                        repository.getLocationByKey(AppSettings.lastLocalKey!!).blockingFirst()
                    } catch (e: Exception) {
                        null
                    } catch (e: OutOfMemoryError) {
                        null
                    }

                } else {
                    null
                }
            }

            location?.let { key = location!!.getKey() }
        } else {
            // Without location permission, the notification location key takes priority over the
            // selected one; with neither set, nothing is loaded.
            if (AppSettings.getNotificationLocationKey() != null) {
                key = AppSettings.getNotificationLocationKey()
                location = repository.getLocationByKey(key!!).blockingFirst()
            } else if (AppSettings.selectedLocalKey != null) {
                key = AppSettings.selectedLocalKey
                location = repository.getLocationByKey(AppSettings.selectedLocalKey!!)
                    .blockingFirst()
            }

        }

        if (key != null && location != null) {
            val locationObservable = Observable.just(location!!)
            // Filters drop responses whose data is null, so a stream that never carries data gives
            // zip nothing to combine.
            val realtimeWeatherObservable = repository.getCurrentCondition(key!!, true)
                .filter { this.hasCurrentData(it) }
                .map { this.extractCurrentCondition(it) }
            // Ten days of daily and 24 hours of hourly forecast are requested.
            val futureDailyWeatherObservable = repository
                .getDailyForecast(key!!, 10, true)
                .filter { this.hasDailyData(it) }
                .map { this.extractDailyForecast(it) }
            val hourlyObservable = repository
                .getHourlyForecast(key!!, 24, true)
                .filter { this.hasHourlyData(it) }
                .map { this.extractHourlyList(it) }
            // zip emits once per set of items, one from each stream; location is emitted just
            // once, so at most one MTWeatherDatas results.
            val mergeObservable = Observable.zip(
                realtimeWeatherObservable,
                hourlyObservable,
                futureDailyWeatherObservable,
                locationObservable
            ) { currentCondition, hourlyForecasts, futureDailyForecast, location1 ->
                this.combineWeatherData(
                    currentCondition,
                    hourlyForecasts,
                    futureDailyForecast,
                    location1
                )
            }

            try {
                // An error or an empty stream throws here and is swallowed, so the brief screen is
                // simply not shown.
                val datas = mergeObservable.blockingFirst()
                Analytics.logEvent("请求到brief数据")
                MTBriefActivity.start(WeatherApp.instance, datas)
            } catch (e: Exception) {

            } catch (e: OutOfMemoryError) {

            }

        }
    }

    /**
     * 根据定位获取城市
     */
    private fun searchLocationByGeoPosition(position: Location): Observable<LocationBean> {
        // Latitude and longitude are narrowed from Double to Float for the repository search.
        return repository
            .searchLocationByGeoPosition(
                position.latitude.toFloat(),
                position.longitude.toFloat(),
                true
            )
    }

    private fun hasCurrentData(result: Resource<*>?): Boolean {
        return (result as Resource<*>).data != null
    }

    /**
     * Each extractor follows its has* filter and casts data to the type its stream is expected to
     * carry.
     */
    private fun extractCurrentCondition(result: Resource<*>?): CurrentConditionBean {
        return (result as Resource<*>).data as CurrentConditionBean
    }

    private fun hasDailyData(result: Resource<*>?): Boolean {
        return result?.data != null
    }

    private fun extractDailyForecast(result: Resource<*>?): DailyForecastBean {
        return (result as Resource<*>).data as DailyForecastBean
    }

    private fun hasHourlyData(result: Resource<*>?): Boolean {
        return result?.data != null
    }

    private fun extractHourlyList(result: Resource<*>?): List<*> {
        return (result as Resource<*>).data as List<*>
    }

    private fun combineWeatherData(
        currentCondition: CurrentConditionBean,
        hourlyForecasts: List<*>,
        futureDailyForecasts: DailyForecastBean,
        location: LocationBean
    ): MTWeatherDatas {
        // The hourly list is cast unchecked, so its elements are not verified to be
        // HourlyForecastBean here.
        return MTWeatherDatas(
            currentCondition,
            hourlyForecasts as List<HourlyForecastBean>,
            futureDailyForecasts,
            location
        )
    }
}
