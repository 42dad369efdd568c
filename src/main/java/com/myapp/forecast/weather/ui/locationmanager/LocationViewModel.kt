/*
 * Backs the location manager screen by reading the selected key, the added cities and the current
 * location from AppSettings and CityCache, and by writing changes through CityRepository.
 * removeCity moves the selected and notification keys away from a city before it is removed.
 * saveLocationKey requests a widget refresh when no notification location is set. locate chains a
 * device location lookup with a geo-position search and caches the result, and its subscription is
 * held in compositeDisposable, which onCleared disposes.
 */
package com.myapp.forecast.weather.ui.locationmanager

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.myapp.forecast.weather.CityCache
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.base.util.NetworkUtils
import com.myapp.weather.api.locations.CityBean
import com.myapp.weather.api.locations.LocationBean
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import app.rx.ErrorIgnoringTransformer
import app.rx.SchedulerTransformers
import app.remote.CityRepository
import app.remote.WeatherRepository
import app.settings.AppSettings
import app.widget.WidgetUpdateScheduler

class LocationViewModel @Inject constructor(
    application: Application, private val locateRepository: CityRepository,
    private val apiRepository: WeatherRepository
) : AndroidViewModel(application) {

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    private fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable);
    }

    fun getLocationKeyLiveData(): LiveData<String> {
        return AppSettings.getLocalKeyLiveData()
    }

    fun getLocationKey(): String? {
        return getLocationKeyLiveData().value
    }

    fun getCities(): MutableList<CityBean>? {
        return CityCache.Instance.cities
    }

    fun getAddedLocationsLiveData(): LiveData<MutableList<CityBean>> {
        return CityCache.Instance.citiesLiveData
    }

    fun getAddedLocations(): MutableList<CityBean>? {
        return getAddedLocationsLiveData().value
    }

    fun getCurrentLocationLiveData(): LiveData<LocationBean> {
        return CityCache.Instance.currentLocationLiveData
    }

    fun removeCity(bean: CityBean?) {
        if (bean != null && bean.key != null) {
            // Clearing the notification key makes any later saveLocationKey call request the
            // widget update itself, so a direct request is made only when the removed city is not
            // also the selected one.
            if (bean.key == AppSettings.getNotificationLocationKey()) {
                AppSettings.setNotificationLocationKey(null)
                if (bean.key != AppSettings.selectedLocalKey) WidgetUpdateScheduler.requestRemoteUpdate(
                    false
                )
            }
            if (bean.key == AppSettings.selectedLocalKey) {
                // When online, the selection becomes "-1". When offline, it falls to the first
                // other cached city, and if there is none the selected key is left as it was.
                if (NetworkUtils.isNetworkAvailable(WeatherApp.instance)) {
                    saveLocationKey("-1")
                } else {
                    getCities()?.firstOrNull { it.key != bean.key }
                        ?.let { saveLocationKey(it.key) }
                }
            }
            locateRepository.removeCity(bean)
        }
    }

    fun locate(context: Context) {
        // fetchLocation turns the device fix into a LocationBean, the chain then passes through
        // the io2 and ignoreErrors transformers, and each emitted bean goes to saveLocation.
        val disposable = locateRepository.locateDevice(context)
            .flatMap { location: Location -> fetchLocation(this, location) }
            .compose(SchedulerTransformers.io2())
            .compose(ErrorIgnoringTransformer.ignoreErrors())
            .subscribe(
                { bean: LocationBean -> saveLocation(bean) }
            )
        // Held so that onCleared can dispose the request if the view model is cleared before the
        // request completes.
        addDisposable(disposable)
    }

    fun saveLocationKey(key: String?) {
        AppSettings.setSelectedLocalKey(key)
        if (AppSettings.getNotificationLocationKey() == null) WidgetUpdateScheduler.requestRemoteUpdate(
            false
        )
    }

    fun saveAddedLocations(list: MutableList<CityBean>?) {
        // toList hands the repository a snapshot, so later edits to the caller's mutable list do
        // not reach it.
        locateRepository.replaceCities(list?.toList())
    }

    companion object {
        /**
         * Companion helpers have no instance, so the view model is passed in to reach
         * apiRepository; the coordinates are narrowed from Double to Float.
         */
        private fun fetchLocation(
            viewModel: LocationViewModel,
            location: Location
        ): ObservableSource<LocationBean> {
            return viewModel.apiRepository.searchLocationByGeoPosition(
                location.latitude.toFloat(),
                location.longitude.toFloat()
            )
        }

        private fun saveLocation(bean: LocationBean) {
            // Records the located key as the last local key and hands the bean to CityCache.
            AppSettings.setLastLocalKey(bean.key)
            CityCache.Instance.cacheLocation(bean)
        }
    }
}
