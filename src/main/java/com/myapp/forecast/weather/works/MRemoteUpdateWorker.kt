/*
 * Refreshes weather data in the background for the home-screen widgets and the notification.
 * doWork reads the "data" input flag, injects the repositories, picks a saved location key, and
 * either resolves the device position ("-1") or refreshes that key directly. Each refresh zips
 * location, current, hourly and daily streams from WeatherRepository, blocks until they finish,
 * and hands any combined MTWeatherDatas to dispatchWeatherDatas, which stores it on the main
 * thread. A network merge that emits records its time in a process-wide map; that map throttles
 * cache-first refreshes of the same key to once per 10 minutes, and the success flag picks success
 * or retry.
 */
package com.myapp.forecast.weather.works

import android.content.Context
import android.location.Location
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.remote.CityRepository
import app.remote.WeatherRepository
import app.rx.ErrorIgnoringTransformer
import app.settings.AppSettings
import app.widget.WidgetUpdateScheduler
import com.myapp.forecast.weather.CityCache
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.base.model.MTWeatherDatas
import com.myapp.forecast.weather.base.model.Resource
import com.myapp.forecast.weather.base.util.Analytics
import com.myapp.forecast.weather.base.util.NetworkUtils
import com.myapp.forecast.weather.business.service.MTNotificationService
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Worker.doWork runs on a background thread, so every Rx chain here uses blockingSubscribe, and
 * doWork returns only after each chain completes.
 */
class MRemoteUpdateWorker(context: Context, workerParams:WorkerParameters) :Worker(context,workerParams) {

    /**
     * Both repositories are filled by injectRemoteUpdateWorker in doWork. Reading one before
     * injection throws, and doWork's catch turns that into a retry.
     */
    @Inject
    lateinit var weatherRepository: WeatherRepository
    @Inject
    lateinit var locationRepository: CityRepository
    /**
     * Only markUpdateTime sets this, so results that come from the cache alone still end in
     * Result.retry().
     */
    private var isRequestSuccess = false
    /**
     * Comes from the "data" input, defaulting to true. When it is true, cached data is shown first
     * and updateWeather takes the throttled, cache-first path.
     */
    private var periodicRefresh = true
    private var refreshEnabled = true

    companion object {
        /**
         * Maps a location key to the millis of its last emitted network merge. It lives in the
         * companion, so every worker instance in the process shares it, and it starts empty after
         * a process restart.
         */
        private val lastUpdateTimes = androidx.collection.ArrayMap<String, Long>()
    }
    private fun updateByCurrentLocation() {
        // 周期性刷新 (/本地更新) 时，先显示上次保存的本地和数据，然后再联网更新位置和数据
        if (periodicRefresh) {
            // If no key was saved yet, nothing is shown from the cache.
            AppSettings.lastLocalKey?.let {
                fetchWeatherData(it)
            }
        }
        // Without a network, only the cached display above can happen and isRequestSuccess stays
        // false.
        if (NetworkUtils.isNetworkAvailable(applicationContext)) {
            // Set inside the subscriber lambda so the fallback below can tell whether any location
            // came through.
            var isLocationUpdated = false
            // 定位刷新（/本地更新）, 如果定位失败，则使用上次本地更新的地址
            locationRepository.locateDevice(applicationContext)
                    .onErrorResumeNext(io.reactivex.Observable.empty<Location>())
                    .flatMap {
                        // Each device Location is looked up by coordinates. Lookup errors become
                        // an empty stream, so a failure just completes with no items.
                        fetchWeatherByLocation(this, it)
                    }
                    .blockingSubscribe { locationModel ->
                        isLocationUpdated = true
                        // The key is saved before the update, so the next periodic run's cache
                        // step shows this place.
                        AppSettings.setLastLocalKey(locationModel.key)
                        // isLocal = false skips the cache-first pass and the 10-minute throttle.
                        updateWeather(locationModel!!.key, false)
                    }
            // Fallback when locating or the coordinate lookup produced nothing: refresh the last
            // known local key instead.
            if (!isLocationUpdated && !(AppSettings.lastLocalKey.isNullOrEmpty())) {
                AppSettings.lastLocalKey?.let { updateWeather(it, false) }
            }
        }
    }
    /**
     * Coordinates are narrowed to Float before the search.
     */
    private fun fetchWeatherByLocation(remoteUpdateWorker: MRemoteUpdateWorker, location: Location): Observable<LocationBean> {
        return remoteUpdateWorker.weatherRepository.searchLocationByGeoPosition(
                location.latitude.toFloat(),
                location.longitude.toFloat()).
                onErrorResumeNext(Observable.empty<com.myapp.weather.api.locations.LocationBean>())
    }

    /**
     * Reads only from the cache (onlyLoadCache = true). zip emits only when all four sources emit.
     * If one cached part has null data, its filter drops it and nothing is dispatched.
     */
    private fun fetchWeatherData(key: String) {
        io.reactivex.Observable
                .zip<CurrentConditionBean, List<HourlyForecastBean>, DailyForecastBean, LocationBean, MTWeatherDatas>(
                        weatherRepository.getCurrentCondition(key, onlyLoadCache = true)
                                .filter(this::hasCurrentInFetch)
                                .map(this::currentFromResource),
                        weatherRepository.getHourlyForecast(key, 24, onlyLoadCache = true)
                                .filter(this::hasHourlyInFetch)
                                .map(this::hourlyFromResource),
                        weatherRepository.getDailyForecast(key, 10, onlyLoadCache = true)
                                .filter(this::hasDailyInFetch)
                                .map(this::dailyFromResource),
                        loadLocation(key),
                        Function4(this::combineDatas))
                .compose(ErrorIgnoringTransformer.ignoreErrors<MTWeatherDatas>())
                .blockingSubscribe(this::onFetchedDatas)
    }

    /**
     * A null key, or a failed lookup, gives an empty stream, so any zip that uses it emits
     * nothing.
     */
    private fun loadLocation(key: String?): io.reactivex.Observable<LocationBean> {
        return if (key != null) weatherRepository.getLocationByKey(key).onErrorResumeNext(io.reactivex.Observable.empty<LocationBean>()) else io.reactivex.Observable.empty<LocationBean>()
    }

    private fun updateWithSavedLocation() {
        // The notification's location takes priority over the selected one. If both are null, no
        // location was ever set up, so it logs the event and returns, which leads to a retry.
        val key = AppSettings.getNotificationLocationKey() ?: AppSettings.selectedLocalKey
        if (key == null) {
            Analytics.logEvent("未开打过app添加Widgets")
            return
        }

        // Any other key is refreshed directly, throttled only when periodicRefresh is true.
        if ("-1".let { key == it }) {
            // -1 代表当前定位地址
            updateByCurrentLocation()
        } else updateWeather(key, periodicRefresh)
    }

    /**
     * Runs up to two passes: an optional first pass for isLocal, dispatched at once, then a
     * network merge that records its update time.
     */
    private fun updateWeather(key: String?, isLocal: Boolean) {
        if (key == null) {
            return
        }
        // isStopped is checked once here, so a chain already started is not interrupted.
        // dispatchWeatherDatas checks it again before storing.
        if (isStopped) {
            return
        }
        // The first pass is dispatched before the network merge starts, so widgets get data even
        // if the merge is skipped or fails.
        if (isLocal) {
            io.reactivex.Observable
                    .zip<LocationBean, CurrentConditionBean, List<HourlyForecastBean>, DailyForecastBean, MTWeatherDatas>(
                            loadLocation(key),
                            weatherRepository.getCurrentCondition(key, true, true, true)
                                    .filter(this::hasCurrentInUpdate)
                                    .map(this::currentFromRemote),
                            weatherRepository.getHourlyForecast(key, 24, true)
                                    .filter(this::hasHourlyInUpdate)
                                    .map(this::hourlyFromRemote),
                            weatherRepository.getDailyForecast(key, 10, true, true, true)
                                    .filter(this::hasDailyInUpdate)
                                    .map(this::dailyFromRemote),
                            Function4(this::combineUpdateDatas))
                    .compose(ErrorIgnoringTransformer.ignoreErrors<MTWeatherDatas>())
                    .blockingSubscribe(this::onUpdatedDatas)
        }
        // Example: isLocal is true and the last merge was 4 minutes ago, so isUpdateDue is false
        // and only the first pass is shown. With isLocal false, it always fetches when the network
        // is up.
        if (NetworkUtils.isNetworkAvailable(applicationContext) && (!isLocal || isUpdateDue(key))) {
            // markUpdateTime sits in doOnNext, so the time and success flag are set as soon as zip
            // emits, before dispatch.
            io.reactivex.Observable.zip<LocationBean, CurrentConditionBean, List<HourlyForecastBean>, DailyForecastBean, MTWeatherDatas>(
                    loadLocation(key),
                    weatherRepository.getCurrentCondition(key, true)
                            .filter(this::hasCurrentInCache)
                            .map(this::currentFromCache),
                    weatherRepository.getHourlyForecast(key, 24, true)
                            .filter(this::hasHourlyInCache)
                            .map(this::hourlyFromCache),
                    weatherRepository.getDailyForecast(key, 10, true)
                            .filter(this::hasDailyInCache)
                            .map(this::dailyFromCache),
                    Function4(this::combineCachedDatas))
                    .doOnNext { wrapData -> markUpdateTime(key, this@MRemoteUpdateWorker, wrapData) }
                    .compose(ErrorIgnoringTransformer.ignoreErrors<MTWeatherDatas>())
                    .blockingSubscribe(this::onMergedDatas)
        }

    }

    /**
     * 标记更新时间
     */
    private fun markUpdateTime(key: String, remoteUpdateWorker: MRemoteUpdateWorker, wrapData: MTWeatherDatas) {
        // Recorded even if storing the data later throws inside dispatchWeatherDatas.
        lastUpdateTimes.put(key, System.currentTimeMillis())
        remoteUpdateWorker.isRequestSuccess = true
    }

    /**
     * Posts the store to the main thread without waiting, so doWork may return before
     * storeWeatherData runs.
     */
    private fun dispatchWeatherDatas(wrapData: MTWeatherDatas) {
        if (isStopped) {
            return
        }
        AndroidSchedulers.mainThread().scheduleDirect {
            try {
                val applicationContext = applicationContext
                // If any part is null, the assertion throws, the exception is swallowed, and
                // nothing is stored.
                storeWeatherData(applicationContext, wrapData.current!!, wrapData.hourly!!
                        , wrapData.daily!!, wrapData.locationBean!!)
            } catch (ex: Exception) {
                // Ignore
            } catch (ex: OutOfMemoryError) {
                // Ignore
            }


        }
    }


    override fun doWork(): Result {
        try {
            periodicRefresh = inputData.getBoolean("data", true)

            // If appComponent is null, injection is skipped. The later repository access throws
            // and is caught below.
            WeatherApp.instance.appComponent?.injectRemoteUpdateWorker(this)

            // When widgets may not refresh, no request runs and the worker returns retry.
            if (WidgetUpdateScheduler.canRefreshWidgets(applicationContext)) {
                updateWithSavedLocation()
            }
        } catch (ignored: Exception) {
        } catch (e: OutOfMemoryError) {
        }

        // Exceptions and OutOfMemoryError are swallowed above, so the result depends only on
        // whether a network merge emitted.
        return if (isRequestSuccess) {
            Result.success()
        } else {
            Result.retry()
        }

    }

    /**
     * 1.位置没变化且在10分钟内不会刷新数据
     */
    fun isUpdateDue(key: String): Boolean {
        // Locks on the class object, shared by all instances. Example: a merge 9 minutes ago gives
        // 540000 < 600000 ms, so not due; at exactly 10 minutes it is due.
        synchronized(MRemoteUpdateWorker::class.java) {
            val lastUpdateTime = lastUpdateTimes[key]
            // If the last update was more than 10 minutes ago, it's due now
            return (lastUpdateTime == null
                    || System.currentTimeMillis() - lastUpdateTime >= TimeUnit.MINUTES.toMillis(10))
        }
    }

    /**
     * Writes CityCache first, then widgets from the same beans, then the notification. It is
     * reached on the main thread through dispatchWeatherDatas.
     */
    fun storeWeatherData(context: Context, conditionModel: CurrentConditionBean, houlyModels: List<HourlyForecastBean>,
                         dailyForecastModel: DailyForecastBean, locationModel: LocationBean) {
        with(CityCache) {
            setCurrentCondition(Resource.success(conditionModel))
            setHourlyForecast(Resource.success(houlyModels))
            setDailyForecast(Resource.success(dailyForecastModel))
            setLocation(locationModel)
        }
        WidgetUpdateScheduler.updateAllWidgets(context, conditionModel, dailyForecastModel, houlyModels, locationModel)

        // The comparison with true treats a null setting as closed.
        if (AppSettings.isNotificationOpen == true) {
            MTNotificationService.refreshNotification(context)
        }
    }

    //// Fetch ///////////////////////////////////////////////////////////////////
    private fun combineDatas(current: CurrentConditionBean,
                             hourly: List<HourlyForecastBean>,
                             daily: DailyForecastBean,
                             locationModel: LocationBean): MTWeatherDatas {
        // Parameter order follows the zip order in fetchWeatherData (location last). The update
        // and merge combiners take location first to match their zips.
        return MTWeatherDatas(current, hourly, daily, locationModel)
    }

    private fun onFetchedDatas(wrapData: MTWeatherDatas) {
        dispatchWeatherDatas(wrapData)
    }

    /**
     * Each has/from pair works together: the filter removes null data, so the unchecked cast in
     * the matching from-method never sees null.
     */
    private fun hasCurrentInFetch(it: Resource<*>): Boolean = it.data != null
    private fun currentFromResource(it: Resource<*>): CurrentConditionBean {
        return it.data as CurrentConditionBean
    }

    private fun hasHourlyInFetch(it: Resource<*>): Boolean = it.data != null
    private fun hourlyFromResource(it: Resource<*>): List<HourlyForecastBean> {
        return it.data as List<HourlyForecastBean>
    }

    private fun hasDailyInFetch(it: Resource<*>): Boolean = it.data != null
    private fun dailyFromResource(it: Resource<*>): DailyForecastBean {
        return it.data as DailyForecastBean
    }


    //// Update ///////////////////////////////////////////////////////////////////
    private fun hasCurrentInUpdate(it: Resource<*>): Boolean = it.data != null
    /**
     * Same behavior as the fetch pair, used by the cache-first pass in updateWeather.
     */
    private fun currentFromRemote(it: Resource<*>): CurrentConditionBean {
        return it.data as CurrentConditionBean
    }

    private fun hasHourlyInUpdate(it: Resource<*>): Boolean = it.data != null
    private fun hourlyFromRemote(it: Resource<*>): List<HourlyForecastBean> {
        return it.data as List<HourlyForecastBean>
    }

    private fun hasDailyInUpdate(it: Resource<*>): Boolean = it.data != null
    private fun dailyFromRemote(it: Resource<*>): DailyForecastBean {
        return it.data as DailyForecastBean
    }


    private fun combineUpdateDatas(locationModel: LocationBean,
                                   current: CurrentConditionBean,
                                   hourly: List<HourlyForecastBean>,
                                   daily: DailyForecastBean
    ): MTWeatherDatas {
        // Builds the same MTWeatherDatas as combineDatas, only with the arguments reordered.
        return MTWeatherDatas(
                current,
                hourly,
                daily,
                locationModel)
    }

    /**
     * Results of the cache-first pass go to the same dispatch as the other paths.
     */
    private fun onUpdatedDatas(wrapData: MTWeatherDatas) {
        dispatchWeatherDatas(wrapData)
    }


    //// Merge ///////////////////////////////////////////////////////////////////
    private fun hasCurrentInCache(it: Resource<*>): Boolean = it.data != null
    /**
     * Used by the network merge in updateWeather.
     */
    private fun currentFromCache(it: Resource<*>): CurrentConditionBean {
        return it.data as CurrentConditionBean
    }

    private fun hasHourlyInCache(it: Resource<*>): Boolean = it.data != null
    private fun hourlyFromCache(it: Resource<*>): List<HourlyForecastBean> {
        return it.data as List<HourlyForecastBean>
    }

    private fun hasDailyInCache(it: Resource<*>): Boolean = it.data != null
    private fun dailyFromCache(it: Resource<*>): DailyForecastBean {
        return it.data as DailyForecastBean
    }

    private fun combineCachedDatas(locationModel: LocationBean,
                                   current: CurrentConditionBean,
                                   hourly: List<HourlyForecastBean>,
                                   daily: DailyForecastBean
    ): MTWeatherDatas {
        // Identical to combineUpdateDatas.
        return MTWeatherDatas(
                current,
                hourly,
                daily,
                locationModel)
    }

    /**
     * Runs after markUpdateTime for each merged item.
     */
    private fun onMergedDatas(wrapData: MTWeatherDatas) {
        dispatchWeatherDatas(wrapData)
    }

}
