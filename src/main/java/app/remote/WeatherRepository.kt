/*
 * Fetches weather data (alerts, air quality, current conditions, daily and hourly forecasts,
 * locations and top-city lists) and caches the results. The public methods build RxJava chains
 * that either read stored copies or call the network. Local copies come from a DAO, a key-value
 * store and a JSON file cache. Network calls retry once in the device language and then fall back
 * to English. A successful response is tagged with the request parameters and written back to
 * storage. Per-key TimeoutCache gates decide whether a cached value is shown alone or followed by
 * a fresh network result.
 */
package app.remote

import com.google.gson.Gson
import com.myapp.forecast.weather.AppConfig
import com.myapp.forecast.weather.api.AqiApi
import com.myapp.forecast.weather.api.StringDecoder
import com.myapp.forecast.weather.base.model.AqiModel
import com.myapp.forecast.weather.base.model.AqiResponse
import com.myapp.forecast.weather.base.model.Resource
import com.myapp.forecast.weather.base.util.LocalJsonCache
import com.myapp.forecast.weather.base.util.TimeoutCache
import com.myapp.forecast.weather.base.util.rx.RxFilters
import com.myapp.forecast.weather.dao.ForecastDao
import com.myapp.tools.commonutil.AppSettings as KeyValueStore
import com.myapp.weather.api.WeatherApiService
import com.myapp.weather.api.alerts.AlertBean
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import app.settings.AppSettings
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, so the four TimeoutCache gates hold state across all callers: a key taken
 * by tryAcquire in one call affects whether later calls go to the network.
 */
@Singleton
class WeatherRepository @Inject constructor(
    private val apiService: WeatherApiService,
    private val aqiApi: AqiApi,
    private val dao: ForecastDao,
) {
    /**
     * Chinese locales keep the region, so zh_TW gives "zh-TW", while fr_FR gives just "fr". The
     * same string is used for API requests, for stamping saved rows and for reading them back.
     */
    private val currentLanguage: String
        get() = if (Locale.getDefault().language.startsWith("zh")) {
            "${Locale.getDefault().language}-${Locale.getDefault().country}"
        } else {
            Locale.getDefault().language
        }


    /**
     * Network errors become an empty stream. If nothing passes
     * RxFilters.collectionNonEmplyPredicate, defaultIfEmpty emits Resource.error(null, null), so a
     * subscriber gets exactly one item.
     */
    fun getWeatherAlert(key: String): Observable<Resource<AlertBean>> {
        return try {
            // firstAlert reads index 0, so a list that reaches map must have at least one element.
            apiService.requestAlert(key, currentLanguage, true)
                .onErrorResumeNext(Observable.empty())
                .filter(RxFilters.collectionNonEmplyPredicate)
                .map { firstAlert(it) }
                .defaultIfEmpty(Resource.error(null, null))
        } catch (e: Exception) {
            // The catch only covers exceptions thrown while the chain is being built, not errors
            // emitted after subscription; in that case the caller gets a stream that completes
            // with no item.
            Observable.empty()
        }
    }


    /**
     * The three modes are: onlyCache emits only the stored value, if any. useCache false always
     * calls the network. Otherwise the network is called when the aqiKeys gate is acquired; if it
     * is not acquired, the stored value is emitted, and the network is used only when nothing is
     * stored.
     */
    fun getAqi(
        key: String,
        latitude: Float,
        longitude: Float,
        useCache: Boolean = true,
        onlyCache: Boolean = false
    ): Observable<Resource<AqiModel>> {
        // One Gson instance is shared by the cache read and the cache write of this call.
        val gson = Gson()
        if (onlyCache) {
            return Observable.create<Resource<AqiModel>> { emitter -> emitCachedAqi(key, gson, emitter) }
        } else {
            // tryAcquire is evaluated only when useCache is true, so a forced refresh does not
            // touch the gate here; aqiCacheFirst takes it later, after a response arrives.
            if (!useCache || aqiKeys.tryAcquire(key)) {
                return aqiCacheFirst(this, latitude, longitude, key, gson)
            }


            // switchIfEmpty subscribes to the network chain only when the emitter completes
            // without emitting, meaning no JSON was stored under "aqi:<key>".
            return Observable.create<Resource<AqiModel>> { emitter ->
                emitCachedAqiSafely(this, key, gson, emitter)
            }.switchIfEmpty(aqiCacheFirst(this, latitude, longitude, key, gson))
        }
    }


    /**
     * onlyLoadCache wraps stored rows as loading. useCache false goes straight to the network. The
     * default path emits the stored row and maybe a fresh one, and falls back to the network when
     * the DAO emits nothing.
     */
    fun getCurrentCondition(
        key: String,
        detail: Boolean = true,
        useCache: Boolean = false,
        onlyLoadCache: Boolean = false
    ): Observable<Resource<CurrentConditionBean>> {
        // Both DAO and network failures here are turned into a single Resource.error().
        if (onlyLoadCache) {
            return dao.getCurrentCondition(key, currentLanguage, detail)
                .map { toLoadingCurrent(it) }
                .onErrorReturnItem(Resource.error())
        } else if (!useCache) {
            return requestCurrentCondition(this, key, detail)
                .map { toSuccessCurrentResource(it) }
                .onErrorReturnItem(Resource.error())
        } else {
            // Unlike the other two branches, this one has no onErrorReturnItem, so a DAO or
            // network failure reaches the subscriber as an error.
            return dao.getCurrentCondition(key, currentLanguage, detail)
                .flatMap { mergeCachedCurrentCondition(this, key, detail, it) }
                .switchIfEmpty(
                    requestCurrentCondition(this, key, detail)
                        .map { toSuccessCurrent(it) })
        }
    }


    /**
     * Same three-way branching as getCurrentCondition. The DAO query is also keyed by day count
     * and by the metric flag.
     */
    fun getDailyForecast(
        key: String,
        num: Int = 10,
        detail: Boolean = true,
        useCache: Boolean = false,
        onlyLoadCache: Boolean = false
    ): Observable<Resource<DailyForecastBean>> {
        // Only a precipitationType of exactly 2 turns metric off; 0, 1 or 3 all give true.
        val metric = AppSettings.precipitationType != 2
        if (onlyLoadCache) {
            return dao.getDailyForecast(key, detail, num, currentLanguage, metric)
                .map { toLoadingDaily(it) }
                .onErrorReturnItem(Resource.error())
        } else if (!useCache) {
            // This branch and the cache branch below have no onErrorReturnItem, so a failure of
            // both language attempts propagates as an error.
            return requestDailyForecast(this, num, key, detail, metric)
                .map { toSuccessDaily(it) }
        } else {
            // A stored forecast is found only when it was saved with the same details, num,
            // language and metric values.
            return dao.getDailyForecast(key, detail, num, currentLanguage, metric)
                .flatMap { mergeCachedDailyForecast(this, num, key, detail, metric, it) }
                .switchIfEmpty(
                    requestDailyForecast(this, num, key, detail, metric)
                        .map { toSuccessDailyItem(it) })
        }
    }


    /**
     * Mirrors getDailyForecast, but returns a list. The DAO query selects rows by count, language,
     * details and metric.
     */
    fun getHourlyForecast(
        key: String,
        num: Int = 24,
        detail: Boolean = true,
        useCache: Boolean = false,
        onlyLoadCache: Boolean = false
    ): Observable<Resource<List<HourlyForecastBean>>> {
        // Same rule as in getDailyForecast: metric is false only when precipitationType equals 2.
        val metric = AppSettings.precipitationType != 2
        if (onlyLoadCache) {
            return dao.getHourlyForecasts(key, num, currentLanguage, detail, metric)
                .map { toLoadingHourly(it) }
                .onErrorReturnItem(Resource.error())
        } else if (!useCache) {
            return requestHourlyForecast(this, num, key, detail, metric)
                .doOnNext { discardHourly(it) }
                .map { toSuccessHourly(it) }
        } else {
            return dao.getHourlyForecasts(key, num, currentLanguage, detail, metric)
                .flatMap { mergeCachedHourlyForecast(this, num, key, detail, metric, it) }
                .switchIfEmpty(
                    requestHourlyForecast(this, num, key, detail, metric)
                        .map { toSuccessHourlyList(it) })
        }
    }

    /**
     * Looks up the location at a coordinate. After one retry it asks again in English, and it
     * stores whatever location is returned.
     */
    fun searchLocationByGeoPosition(
        latitude: Float,
        longitude: Float,
        details: Boolean = false,
        topLevel: Boolean = false
    ): Observable<LocationBean> {
        // Float's toString is used, so 31.2f and 121.5f become "31.2,121.5".
        val position = "$latitude,$longitude"
        return apiService.requestGeoPositionSearch(
            position,
            currentLanguage,
            details,
            topLevel
        )
            .retry(1L)
            .onErrorResumeNext(
                apiService.requestGeoPositionSearch(
                    position, "en",
                    details, topLevel
                )
            )
            .doOnNext { saveGeoLocation(this, it) }
    }


    /**
     * Tries the DAO first. firstOrError turns an empty DAO result into an error, and that error
     * triggers the network lookup. Only network results are saved, so a later call with the same
     * key and language can be served from the DAO.
     */
    fun getLocationByKey(key: String): Observable<LocationBean> {
        return dao.getLocation(key, currentLanguage)
            .firstOrError()
            .toObservable()
            .onErrorResumeNext(
                apiService.requestLocationByLocationKey(
                    key,
                    currentLanguage,
                    false
                )
                    .retry(1L)
                    .onErrorResumeNext(apiService.requestLocationByLocationKey(key, "en", false))
                    .doOnNext { saveLocationByKey(this, it) }
            )
    }


    /**
     * Serves the list from the JSON file cache when a non-empty copy exists; otherwise it fetches,
     * saves and wraps the list.
     */
    fun getTopCityList(group: Int): Observable<Resource<List<LocationBean>>> {
        val language = Locale.getDefault().language
        // Uses the bare language, not currentLanguage, so zh-CN and zh-TW share one entry. For
        // example, group 3 with language "de" gives "topCity_3de".
        val cacheKey = "topCity_" + group + language
        val cachedTopCityList =
            LocalJsonCache.load(cacheKey, Array<LocationBean>::class.java)
        // An empty stored array counts as missing, so it leads to a fresh request instead of an
        // empty success.
        if (cachedTopCityList == null || cachedTopCityList.isEmpty()) {
            // A list that comes from the English fallback is still saved under the device-language
            // key.
            return apiService.requestTopCityList(group, language, true)
                .retry(1L)
                .onErrorResumeNext(apiService.requestTopCityList(group, "en", true))
                .filter(RxFilters.collectionNonEmplyPredicate)
                .doOnNext { saveTopCityList(cacheKey, it) }
                .map { wrapTopCityList(it) }
                .defaultIfEmpty(Resource.error(null, null))
        } else {
            // A stored list returns at once as success, with no network call and no expiry check.
            return Observable.just<Resource<List<LocationBean>>>(Resource.success(cachedTopCityList.toList()))
        }
    }

    /**
     * Gates constructed with a 10-minute span. They control whether a cached current condition,
     * daily forecast or hourly forecast is followed by a network refresh.
     */
    private val currentConditionKeys: TimeoutCache<String> = TimeoutCache<String>(10L, TimeUnit.MINUTES)
    private val dailyForecastKeys: TimeoutCache<String> = TimeoutCache<String>(10L, TimeUnit.MINUTES)
    private val hourlyForecastKeys: TimeoutCache<String> = TimeoutCache<String>(10L, TimeUnit.MINUTES)

    /**
     * 更新 AQI 间隔
     */
    private val aqiKeys: TimeoutCache<String> = TimeoutCache<String>(30L, TimeUnit.MINUTES)

    /**
     * Helpers for the chains above. Each takes the repository explicitly to reach its API, DAO,
     * gates and currentLanguage.
     */
    companion object {

        // Emits the stored AQI when the key "aqi:<locationKey>" has a value, and completes either
        // way. A parse error thrown here goes to Observable.create's error handling.
        private fun emitCachedAqi(
            locationKey: String,
            gson: Gson,
            emitter: ObservableEmitter<Resource<AqiModel>>
        ) {
            val cachedJson = KeyValueStore.getInstance().getString("aqi:$locationKey")
            if (cachedJson != null) {
                emitter.onNext(Resource.success(gson.fromJson(cachedJson, AqiModel::class.java)))
            }

            emitter.onComplete()
        }


        // Same as emitCachedAqi, but a parse error or OutOfMemoryError is swallowed. The emitter
        // then just completes, so getAqi's switchIfEmpty falls through to the network.
        private fun emitCachedAqiSafely(
            repository: WeatherRepository,
            locationKey: String,
            gson: Gson,
            emitter: ObservableEmitter<Resource<AqiModel>>?
        ) {
            // If onNext itself throws, the exception is caught here too, and onComplete below
            // still runs.
            try {
                val cachedJson = KeyValueStore.getInstance().getString("aqi:$locationKey")
                if (cachedJson != null) {
                    emitter!!.onNext(Resource.success(gson.fromJson(cachedJson, AqiModel::class.java)))
                }
            } catch (ignored: Exception) {
            } catch (ignored: OutOfMemoryError) {
            }

            // Completion is required for switchIfEmpty to decide between the stored value and the
            // network.
            emitter!!.onComplete()
        }


        // Despite its name, this helper always calls the network when a token is available; it
        // writes the cache but never reads it.
        private fun aqiCacheFirst(
            repository: WeatherRepository,
            lat: Float,
            lon: Float,
            locationKey: String,
            gson: Gson
        ): Observable<Resource<AqiModel>> {
            // The API token is decoded from config at each call.
            val token = StringDecoder.decode2(AppConfig.aqiKey)
            // Without a token the result is an empty stream. In getAqi's fallback path the
            // subscriber then gets no item at all.
            if (token == null || token.isEmpty()) {
                return Observable.empty()
            } else {
                // A response that is not successful still passes through doOnNext, so the gate is
                // taken, but the stored value is kept because it carries no data.
                return repository.aqiApi.fetchAqi(lat, lon, token)
                    .retry(1L)
                    .map<Resource<AqiModel>> { body: AqiResponse ->
                        if (body.isSuccess()) Resource.success(body.getData()!!) else Resource.error()
                    }
                    .doOnNext { resource ->
                        repository.aqiKeys.tryAcquire(locationKey)
                        // Only a successful body has data, so an error Resource never overwrites a
                        // stored AQI.
                        if (resource.data != null) {
                            KeyValueStore.getInstance()
                                .putString("aqi:$locationKey", gson.toJson(resource.data))
                        }
                    }
                    .onErrorReturnItem(Resource.error())
            }
        }


        // When the gate keyed "language:locationKey:details" of the cached row is acquired, the
        // cached row is emitted first and the network row after it, both as success. Otherwise
        // only the cached row is emitted.
        private fun mergeCachedCurrentCondition(
            repository: WeatherRepository,
            locationKey: String,
            fullData: Boolean,
            cached: CurrentConditionBean
        ): ObservableSource<Resource<CurrentConditionBean>> {
            // The key comes from the stored row, so with language "en", key "123" and details true
            // it is "en:123:true".
            return if (repository.currentConditionKeys.tryAcquire(cached.getLanguage() + ":" + cached.getLocationKey() + ":" + cached.isDetails())) {
                requestCurrentCondition(repository, locationKey, fullData)
                    .startWith(cached)
                    .map { success: CurrentConditionBean ->
                        toCurrentSuccess(
                            success
                        )
                    }
            } else {
                Observable.just(
                    Resource.success(
                        cached
                    )
                )
            }
        }


        // Calls the network and returns the first bean of the response. After one retry it tries
        // English, and each bean is saved as it passes.
        private fun requestCurrentCondition(
            repository: WeatherRepository,
            locationKey: String,
            fullData: Boolean
        ): Observable<CurrentConditionBean> {
            // map sits before retry, so an empty response list makes first() throw, and that throw
            // is retried like a network error.
            return repository.apiService.requestCurrentCondition(
                locationKey,
                repository.currentLanguage,
                fullData
            )
                .map { beans -> beans.first() }
                .retry(1L)
                .onErrorResumeNext(
                    repository.apiService.requestCurrentCondition(
                        locationKey,
                        "en",
                        fullData
                    )
                        .map { beans -> beans.first() }
                )
                .doOnNext { saveCurrentCondition(repository, locationKey, fullData, it) }
        }


        // Same pattern as mergeCachedCurrentCondition. Here the gate key adds the day count and
        // the metric flag, e.g. "en:123:true:10:true".
        private fun mergeCachedDailyForecast(
            repository: WeatherRepository,
            num: Int,
            locationKey: String,
            details: Boolean,
            metric: Boolean,
            cached: DailyForecastBean
        ): ObservableSource<Resource<DailyForecastBean>> {
            // On acquisition the subscriber receives two success items, the stored forecast and
            // then the fresh one.
            return if (repository.dailyForecastKeys.tryAcquire(
                    cached.getLanguage() + ":" + cached.getLocationKey() + ":" + cached.isDetails() + ":" + cached.getNum() + ":" + cached.isMetric()
                )
            ) {
                requestDailyForecast(repository, num, locationKey, details, metric)
                    .startWith(cached)
                    .map { success: DailyForecastBean ->
                        toSuccessDailyModel(
                            success
                        )
                    }
            } else {
                Observable.just(
                    Resource.success(
                        cached
                    )
                )
            }
        }


        // Fetches the daily forecast with an English fallback, trims a stale first day, then saves
        // the result.
        private fun requestDailyForecast(
            repository: WeatherRepository,
            num: Int,
            locationKey: String,
            details: Boolean,
            metric: Boolean
        ): Observable<DailyForecastBean> {
            // Two attempts are made in the current language: the first call plus one retry.
            return repository.apiService.requestDailyForecast(
                num,
                locationKey,
                repository.currentLanguage,
                details,
                metric
            )
                .retry(1L)
                .onErrorResumeNext(
                    repository.apiService.requestDailyForecast(
                        num,
                        locationKey,
                        "en",
                        details,
                        metric
                    )
                )
                .map { bean: DailyForecastBean ->
                    // Drop the first day once it lies more than a day in the past
                    val items = bean.getDailyForecasts().toMutableList()
                    // At most one day is removed, even if several leading days are stale.
                    val first = items.firstOrNull()
                    // If the first day's time is T, a clock at T+25h drops it and a clock at T+23h
                    // keeps it.
                    if (first != null && first.getDateTimeForZore() + TimeUnit.DAYS.toMillis(1) < System.currentTimeMillis()) {
                        items.removeAt(0)
                        bean.setDailyForecasts(items)
                    }

                    bean
                }
                .doOnNext { saveDailyForecast(repository, locationKey, num, metric, details, it) }
        }


        // Hourly variant of the merge. The gate key here is the location key and language joined
        // with no separator, e.g. "123en".
        private fun mergeCachedHourlyForecast(
            repository: WeatherRepository,
            hour: Int,
            locationKey: String,
            details: Boolean,
            metric: Boolean,
            cached: List<HourlyForecastBean>
        ): ObservableSource<Resource<List<HourlyForecastBean>>> {
            // first() throws on an empty list, so the DAO must emit non-empty lists for this path
            // to succeed.
            val first = cached.first()
            if (repository.hourlyForecastKeys.tryAcquire(first.getLocationKey() + first.getLanguage())) {
                return requestHourlyForecast(repository, hour, locationKey, details, metric)
                    .startWith(cached)
                    .map { success: List<HourlyForecastBean> ->
                        toSuccessHourlyModel(
                            success
                        )
                    }
            } else {
                return Observable.just(
                    Resource.success(
                        cached
                    )
                )
            }
        }


        // Fetches hourly forecasts with one retry and an English fallback, saving each emitted
        // list.
        private fun requestHourlyForecast(
            repository: WeatherRepository,
            hour: Int,
            locationKey: String,
            details: Boolean,
            metric: Boolean
        ): Observable<List<HourlyForecastBean>> {
            // hour is passed as the count of hourly entries to request, and it is later stored as
            // each bean's group number.
            return repository.apiService.requestHourlyForecast(
                hour,
                locationKey,
                repository.currentLanguage,
                details,
                metric
            )
                .retry(1L)
                .onErrorResumeNext(
                    repository.apiService.requestHourlyForecast(
                        hour,
                        locationKey,
                        "en",
                        details,
                        metric
                    )
                )
                .doOnNext {
                    // Saving runs in doOnNext, so it happens before the map in the caller wraps
                    // the list into a Resource.
                    saveHourlyForecast(
                        repository,
                        locationKey,
                        hour,
                        details,
                        metric,
                        it
                    )
                }
        }


        // The language is set to currentLanguage before saving. That matches the language
        // getLocationByKey passes to the DAO, so the stored row can be found by that lookup.
        private fun saveGeoLocation(repository: WeatherRepository, it: LocationBean) {
            it.setLanguage(repository.currentLanguage)
            repository.dao.replaceLocations(it)
        }


        // Same stamping as saveGeoLocation, used for locations found by key.
        private fun saveLocationByKey(repository: WeatherRepository, it: LocationBean) {
            it.setLanguage(repository.currentLanguage)
            repository.dao.replaceLocations(it)
        }


        // Stores the list under the locale-based key, which getTopCityList reads on its next call.
        private fun saveTopCityList(cacheKey: String, it: List<LocationBean>) {
            LocalJsonCache.save(cacheKey, it)
        }


        private fun wrapTopCityList(it: List<LocationBean>): Resource<List<LocationBean>> {
            return Resource.success(it)
        }


        private fun firstAlert(alertModels: List<AlertBean>): Resource<AlertBean> {
            return Resource.success(alertModels[0])
        }


        private fun toCurrentSuccess(model: CurrentConditionBean): Resource<CurrentConditionBean> {
            return Resource.success(model)
        }


        private fun toSuccessCurrent(it: CurrentConditionBean): Resource<CurrentConditionBean> {
            return Resource.success(it)
        }


        private fun toLoadingCurrent(it: CurrentConditionBean): Resource<CurrentConditionBean> {
            return Resource.loading(it)
        }


        private fun toSuccessCurrentResource(it: CurrentConditionBean): Resource<CurrentConditionBean> {
            return Resource.success(it)
        }


        // Takes the current-condition gate, stamps the bean with the request's key, details flag
        // and language, then replaces the stored row.
        private fun saveCurrentCondition(
            repository: WeatherRepository,
            locationKey: String,
            fullData: Boolean,
            it: CurrentConditionBean
        ) {
            // The key is built from the bean's details flag as it is before setDetails below
            // changes it.
            repository.currentConditionKeys.tryAcquire(repository.currentLanguage + ":" + locationKey + ":" + it.isDetails())
            it.setLocationKey(locationKey)
            it.setDetails(fullData)
            it.setLanguage(repository.currentLanguage)
            repository.dao.replaceCurrentConditions(it)
        }


        private fun toLoadingDaily(it: DailyForecastBean): Resource<DailyForecastBean> {
            return Resource.loading(it)
        }


        private fun toSuccessDaily(it: DailyForecastBean): Resource<DailyForecastBean> {
            return Resource.success(it)
        }


        private fun toSuccessDailyModel(model: DailyForecastBean): Resource<DailyForecastBean> {
            return Resource.success(model)
        }


        private fun toSuccessDailyItem(it: DailyForecastBean): Resource<DailyForecastBean> {
            return Resource.success(it)
        }


        // Takes the daily gate with a four-part key, stamps the bean with the request parameters,
        // then replaces the stored forecast.
        private fun saveDailyForecast(
            repository: WeatherRepository,
            locationKey: String,
            num: Int,
            metric: Boolean,
            details: Boolean,
            it: DailyForecastBean
        ) {
            // The key here has no metric part, e.g. "en:123:true:10". mergeCachedDailyForecast
            // builds a five-part key, so the two calls use different gate keys.
            repository.dailyForecastKeys.tryAcquire(repository.currentLanguage + ":" + locationKey + ":" + it.isDetails() + ":" + num)
            it.setLocationKey(locationKey)
            it.setMetric(metric)
            it.setDetails(details)
            it.setNum(num)
            it.setLanguage(repository.currentLanguage)
            repository.dao.replaceDailyForecasts(it)
        }


        private fun toLoadingHourly(it: List<HourlyForecastBean>): Resource<List<HourlyForecastBean>> {
            return Resource.loading(it)
        }


        private fun discardHourly(it: List<HourlyForecastBean>) {
        }


        private fun toSuccessHourly(it: List<HourlyForecastBean>): Resource<List<HourlyForecastBean>> {
            return Resource.success(it)
        }


        private fun toSuccessHourlyModel(model: List<HourlyForecastBean>): Resource<List<HourlyForecastBean>> {
            return Resource.success(model)
        }


        private fun toSuccessHourlyList(it: List<HourlyForecastBean>): Resource<List<HourlyForecastBean>> {
            return Resource.success(it)
        }


        // Stamps every bean with the request parameters and its list index, takes the hourly gate,
        // then replaces the stored rows.
        private fun saveHourlyForecast(
            repository: WeatherRepository,
            locationKey: String,
            hour: Int,
            details: Boolean,
            metric: Boolean,
            it: List<HourlyForecastBean>
        ) {
            // The index loop gives each bean its position in the response.
            var i = 0
            val size = it.size
            while (i < size) {
                val bean = it.get(i)
                bean.setLocationKey(locationKey)
                bean.setGroupNum(hour)
                bean.setLanguage(repository.currentLanguage)
                bean.setDetails(details)
                bean.setMetric(metric)
                // Position i records the response order, from 0 to size-1.
                bean.setHourlyPosition(i)
                i++
            }

            // This is the same "locationKey + language" form of key that mergeCachedHourlyForecast
            // checks.
            repository.hourlyForecastKeys.tryAcquire(locationKey + repository.currentLanguage)
            repository.dao.replaceHourlyForecasts(it)
        }
    }
}
