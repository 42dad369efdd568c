/*
 * Fetches the daily forecast of a location from the repository with the cache allowed, and posts
 * each resulting resource to a LiveData that the list screen observes. Subscriptions are held
 * until the view model is cleared.
 */
package com.myapp.forecast.weather.ui.daily

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.WeatherRepository
import app.rx.SchedulerTransformers
import com.myapp.forecast.weather.base.model.Resource
import com.myapp.weather.api.forecast.DailyForecastBean
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Loads the daily forecast of one location for the daily forecast list.
 */
class DailyForecastViewModel @Inject constructor(
    application: Application,
    private val apiRepository: WeatherRepository
) : AndroidViewModel(application) {

    private val compositeDisposable = CompositeDisposable()

    private val _dailyForecast = MutableLiveData<Resource<DailyForecastBean>>()
    val dailyForecast: LiveData<Resource<DailyForecastBean>> = _dailyForecast

    /**
     * Cached data is shown first when there is any; a failed request posts an error resource.
     */
    fun loadDailyForecast(key: String) {
        // postValue may be called from any thread. Each call adds another subscription, and all of
        // them stay alive until onCleared. An error resource carries no data, so the list keeps
        // any rows it already shows.
        compositeDisposable.add(
            apiRepository.getDailyForecast(key, useCache = true)
                .compose(SchedulerTransformers.io2())
                .subscribe({ _dailyForecast.postValue(it) }, { _dailyForecast.postValue(Resource.error()) })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every load still running once the owner is gone.
        compositeDisposable.dispose()
    }
}
