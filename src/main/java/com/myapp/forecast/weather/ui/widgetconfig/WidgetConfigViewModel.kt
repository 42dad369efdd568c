/*
 * Exposes the saved cities as LiveData for the location picker. loadCities subscribes to the
 * repository and posts each list, or an empty list on error. The subscription lives in a
 * disposable set that is cleared on reload and disposed when the view model is cleared.
 */
package com.myapp.forecast.weather.ui.widgetconfig

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.CityRepository
import app.rx.SchedulerTransformers
import com.myapp.weather.api.locations.CityBean
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The saved cities a widget's location can be chosen from.
 */
class WidgetConfigViewModel @Inject constructor(
    application: Application,
    private val cityRepository: CityRepository
) : AndroidViewModel(application) {

    private val compositeDisposable = CompositeDisposable()

    private val _cities = MutableLiveData<List<CityBean>>()
    val cities: LiveData<List<CityBean>> = _cities

    /**
     * Follows the saved cities, so a city added meanwhile shows up in the list.
     */
    fun loadCities() {
        // Clearing first drops any earlier subscription, so repeated calls keep a single feed of
        // lists.
        compositeDisposable.clear()
        // postValue may be called from any thread, so the lists can be delivered from whichever
        // thread the stream ends on.
        compositeDisposable.add(
            cityRepository.getSavedCities()
                .compose(SchedulerTransformers.io2())
                .subscribe({ _cities.postValue(it) }, { _cities.postValue(emptyList()) })
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
