/*
 * Fetches 72 hours of forecast for a location key from the repository, with the cache allowed, and
 * exposes each emitted resource through read-only live data. loadHourlyForecast subscribes through
 * the io2 scheduler transformer and keeps the subscription in a composite disposable. onCleared
 * disposes it, so nothing is posted after the view model is gone.
 */
package com.myapp.forecast.weather.ui.hourlyforecast

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.WeatherRepository
import app.rx.SchedulerTransformers
import com.myapp.forecast.weather.base.model.Resource
import com.myapp.weather.api.forecast.HourlyForecastBean
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Loads the hourly forecast of one location for the hourly forecast list.
 */
class HourlyForecastViewModel @Inject constructor(
    application: Application,
    private val apiRepository: WeatherRepository
) : AndroidViewModel(application) {

    private val compositeDisposable = CompositeDisposable()

    private val _hourlyForecast = MutableLiveData<Resource<List<HourlyForecastBean>>>()
    val hourlyForecast: LiveData<Resource<List<HourlyForecastBean>>> = _hourlyForecast

    /**
     * Cached data is shown first when there is any; a failed request posts an error resource.
     */
    fun loadHourlyForecast(key: String) {
        // Each call adds one more subscription and does not cancel earlier ones. postValue works
        // from any thread, so posting does not depend on where the transformer delivers results.
        compositeDisposable.add(
            apiRepository.getHourlyForecast(key, HOURS, useCache = true)
                .compose(SchedulerTransformers.io2())
                .subscribe({ _hourlyForecast.postValue(it) }, { _hourlyForecast.postValue(Resource.error()) })
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    companion object {
        /** Hours asked for, grouped by day in the list. */
        const val HOURS = 72
    }
}
