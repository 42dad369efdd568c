/*
 * Loads and publishes the weather of the selected location for the home screen. refresh decides
 * how the key is found: a stored key is loaded directly, and "my location" is first resolved
 * through the device position and a geo-position search. Without the permission the last located
 * key is used. load then starts the location, current condition, daily, hourly and alert requests
 * side by side, and the location result chains the air-quality request. Every subscription goes
 * into one CompositeDisposable that each refresh clears, so only one location's requests can write
 * to the live data at a time.
 */
package com.myapp.forecast.weather.ui.home

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.CityRepository
import app.remote.WeatherRepository
import app.rx.ErrorIgnoringTransformer
import app.rx.RxBus
import app.rx.SchedulerTransformers
import app.settings.AppSettings
import com.myapp.forecast.weather.base.model.ForecastAqiItem
import com.myapp.forecast.weather.base.model.Resource
import com.myapp.forecast.weather.base.util.ContextUtils
import com.myapp.forecast.weather.base.util.rx.ActionEvent
import com.myapp.weather.api.alerts.AlertBean
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastItemBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import com.myapp.weather.api.locations.TimeZoneBean
import io.reactivex.disposables.CompositeDisposable
import java.util.TimeZone

/**
 * The weather of the selected location for the three home tabs: its location, current conditions,
 * daily and hourly forecasts, and the unit settings the rows are drawn in. "My location" (no key or
 * [AppSettings.NONE_LOCAL_KEY]) is located on the device, else the last located key is used.
 */
class WeatherViewModel(
    application: Application,
    private val weatherRepository: WeatherRepository,
    private val cityRepository: CityRepository
) : AndroidViewModel(application) {

    /** Set by the tab before its rows are built; rows observe the data only while it is set. */
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Holds every running request; it is cleared on each refresh and disposed with the view model.
     */
    private val disposable = CompositeDisposable()

    private val _locationLiveData = MutableLiveData<LocationBean>()
    private val _currentConditionLiveData = MutableLiveData<Resource<CurrentConditionBean>>()
    private val _todayForecastLiveData = MutableLiveData<DailyForecastItemBean?>()
    private val _dailyForecastLiveData = MutableLiveData<List<DailyForecastItemBean>>()
    private val _hourlyForecastLiveData = MutableLiveData<List<HourlyForecastBean>>()
    private val _alertLiveData = MutableLiveData<AlertBean?>()
    private val _aqiLiveData = MutableLiveData<ArrayList<ForecastAqiItem>>()

    val locationLiveData: LiveData<LocationBean> get() = _locationLiveData
    val currentConditionLiveData: LiveData<Resource<CurrentConditionBean>> get() = _currentConditionLiveData
    val todayForecastLiveData: LiveData<DailyForecastItemBean?> get() = _todayForecastLiveData
    val dailyForecastLiveData: LiveData<List<DailyForecastItemBean>> get() = _dailyForecastLiveData
    val hourlyForecastLiveData: LiveData<List<HourlyForecastBean>> get() = _hourlyForecastLiveData
    /** The city's first alert, null when it has none. */
    val alertLiveData: LiveData<AlertBean?> get() = _alertLiveData
    /** The city's air-quality forecast, one item per day from today. */
    val aqiLiveData: LiveData<ArrayList<ForecastAqiItem>> get() = _aqiLiveData

    /**
     * Passed straight through from AppSettings, so all tabs observe the same unit settings.
     */
    val tempUnitLiveData: LiveData<Int> get() = AppSettings.getTempUnitLiveData()
    val windUnitLiveData: LiveData<Int> get() = AppSettings.getWindUnitLiveData()
    val pressureUnitLiveData: LiveData<Int> get() = AppSettings.getPressureUnitLiveData()
    val precipitationUnitLiveData: LiveData<Int> get() = AppSettings.getPrecipitationUnitLiveData()
    val visibilityUnitLiveData: LiveData<Int> get() = AppSettings.getVisibilityUnitLiveData()

    /**
     * The last location loaded; null until the first location request succeeds.
     */
    val location: LocationBean?
        get() = _locationLiveData.value

    val timeZone: TimeZoneBean?
        get() = location?.timeZone

    /**
     * Loads the weather of the selected location; [force] skips the stored copies and asks the
     * server. Loads still in flight for an earlier location are cancelled first.
     */
    fun refresh(context: Context, force: Boolean = false) {
        // clear() cancels the requests but keeps the container open for the adds below, whereas
        // after dispose() in onCleared any added request would be cancelled at once.
        disposable.clear()
        val selected = AppSettings.selectedLocalKey
        // Example: a stored key "abc" loads "abc". Null, "" or NONE_LOCAL_KEY locate the device
        // when the permission is granted. Without the permission and with no last key, nothing
        // loads and the live data keep their old values.
        if (!selected.isNullOrEmpty() && selected != AppSettings.NONE_LOCAL_KEY) {
            load(selected, force)
        } else if (ContextUtils.hasLocationPermission(context)) {
            locate(context, force)
        } else {
            AppSettings.lastLocalKey?.let { load(it, force) }
        }
    }

    /** Finds the device's location key; when that fails the last located key is loaded. */
    private fun locate(context: Context, force: Boolean) {
        // The device position is turned into a location key by a geo-position search; the
        // coordinates are narrowed to Float for that call.
        disposable.add(cityRepository.locateDevice(context)
            .flatMap { location: Location ->
                weatherRepository.searchLocationByGeoPosition(location.latitude.toFloat(), location.longitude.toFloat())
            }
            .compose(SchedulerTransformers.io2())
            .subscribe({ bean ->
                AppSettings.setLastLocalKey(bean.key)
                load(bean.key, force)
            }, {
                // A failure in either step lands here; force is kept for the fallback load.
                AppSettings.lastLocalKey?.let { load(it, force) }
            }))
    }

    private fun load(key: String, force: Boolean) {
        // force asks the server, so the cached copies are skipped for every request that takes
        // useCache; the alert request takes none.
        val useCache = !force
        disposable.add(weatherRepository.getLocationByKey(key)
            .compose(ErrorIgnoringTransformer.ignoreErrors())
            .compose(SchedulerTransformers.io2())
            .subscribe {
                _locationLiveData.value = it
                // Air quality needs the location's geo position and time zone, so it waits for the
                // location.
                loadAqi(it, useCache)
            })
        // The whole Resource is published, status included, because MainFragment ends its spinner
        // on a non-loading status.
        disposable.add(weatherRepository.getCurrentCondition(key, useCache = useCache)
            .compose(ErrorIgnoringTransformer.ignoreErrors())
            .compose(SchedulerTransformers.io2())
            .subscribe { _currentConditionLiveData.value = it })
        // A resource without a daily list publishes nothing, so the tabs keep showing the previous
        // days.
        disposable.add(weatherRepository.getDailyForecast(key, useCache = useCache)
            .compose(ErrorIgnoringTransformer.ignoreErrors())
            .compose(SchedulerTransformers.io2())
            .subscribe { resource ->
                resource.data?.dailyForecasts?.let {
                    _dailyForecastLiveData.value = it
                    // Today is the first day of the list; an empty list gives null.
                    _todayForecastLiveData.value = it.firstOrNull()
                }
            })
        disposable.add(weatherRepository.getHourlyForecast(key, useCache = useCache)
            .compose(ErrorIgnoringTransformer.ignoreErrors())
            .compose(SchedulerTransformers.io2())
            .subscribe { resource -> resource.data?.let { _hourlyForecastLiveData.value = it } })
        // The alert is set even when the data is null, which clears an earlier alert.
        disposable.add(weatherRepository.getWeatherAlert(key)
            .compose(ErrorIgnoringTransformer.ignoreErrors())
            .compose(SchedulerTransformers.io2())
            .subscribe { _alertLiveData.value = it.data })
    }

    private fun loadAqi(location: LocationBean, useCache: Boolean) {
        // Without a geo position no air-quality request runs and the previous list stays.
        val position = location.geoPosition ?: return
        // The items are dated in the location's time zone, or in the device's when the location
        // has none.
        disposable.add(weatherRepository.getAqi(location.key, position.latitude.toFloat(), position.longitude.toFloat(), useCache)
            .compose(ErrorIgnoringTransformer.ignoreErrors())
            .compose(SchedulerTransformers.io2())
            .subscribe { resource ->
                resource.data?.let { _aqiLiveData.value = it.toForecastItems(location.timeZone?.timeZone ?: TimeZone.getDefault()) }
            })
    }

    /** The native ad's extra action, announced on the bus as the list ad rows do. */
    fun openExtAction() {
        RxBus.post(ActionEvent(0))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels whatever is still running once the view model's scope ends.
        disposable.dispose()
    }
}
