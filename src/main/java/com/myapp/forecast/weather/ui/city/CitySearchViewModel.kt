/*
 * Backs the city search screen: typed keywords go into two Rx subjects, one for as-you-type
 * suggestions and one for submitted searches. The observables built on them debounce input, query
 * CityRepository and drop any response whose keyword is no longer the latest. Both streams check
 * the single lastKeyword field. The top-city list is loaded into LiveData, and its subscription is
 * held in compositeDisposable until onCleared.
 */
package com.myapp.forecast.weather.ui.city

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.myapp.forecast.weather.base.model.Resource
import com.myapp.forecast.weather.CityCache
import com.myapp.weather.api.locations.CityBean
import com.myapp.weather.api.locations.LocationBean
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import app.remote.CityRepository
import app.remote.WeatherRepository
import app.rx.ErrorIgnoringTransformer
import app.rx.SchedulerTransformers
import app.settings.AppSettings
import java.util.concurrent.TimeUnit

class CitySearchViewModel @Inject
constructor(
        application: Application,
        val apiRepository: WeatherRepository,
        val locateRepository: CityRepository
) : AndroidViewModel(application) {


    /**
     * 缓存的
     */
    val cites: List<CityBean>?
        get() = CityCache.Instance.cities

    // Disposes only subscriptions added through addDisposable, which are those from loadTopCities;
    // subscriptions to the search observables are disposed by whoever subscribed.
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }


    /**
     * the last search key word
     */
    private var lastKeyword: String? = null
    /**
     * 自动提示
     */
    private val searchAutoSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * 搜索
     */
    private val searchSubject: PublishSubject<String> = PublishSubject.create()
    private val compositeDisposable = CompositeDisposable()

    /**
     * 提交自动提示
     *
     * @param key 关键字
     */
    fun submitAutoSearch(key: String?) {
        // Null or blank keys (spaces or control characters only) are ignored and leave lastKeyword
        // unchanged; a non-blank key is stored untrimmed, so " Beijing" and "Beijing" count as
        // different keys.
        if (key != null && key.trim { it <= ' ' } != "") {
            lastKeyword = key
            searchAutoSubject.onNext(key)
        }
    }

    /**
     * 搜索自动提示, only results for the latest keyword are passed on
     */
    fun autoSearchResults(): Observable<List<CityBean>> {
        // Each call builds a new chain on the shared PublishSubject, so keys submitted before
        // subscribing are lost. For example, typing "Be" then "Bei" within 300 ms emits only
        // "Bei"; if "Be" had already passed the debounce, its response is filtered out because
        // lastKeyword is now "Bei".
        return searchAutoSubject.debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .flatMap { key ->
                    locateRepository.searchCities(key).compose(ErrorIgnoringTransformer.ignoreErrors())
                            .filter { locations -> key == lastKeyword }
                }
                .compose(SchedulerTransformers.observeOnMainTransformer())
    }


    /**
     * @return a list of matching cities for the latest keyword
     */

    fun searchResults(): Observable<List<CityBean>> {
        // Works like autoSearchResults but calls searchCitiesByKey; because of
        // distinctUntilChanged, submitting the same key twice in a row sends no second request.
        return searchSubject.debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .flatMap { key ->
                    locateRepository.searchCitiesByKey(key).compose(ErrorIgnoringTransformer.ignoreErrors())
                            .filter { locations -> lastKeyword == key }
                }
                .compose(SchedulerTransformers.observeOnMainTransformer())
    }

    /**
     * 提交搜索
     *
     * @param key search keyword
     */
    fun submitSearch(key: String?) {
        // Setting lastKeyword here also makes any suggestion response still in flight fail its
        // filter.
        if (key != null && key.trim { it <= ' ' } != "") {
            lastKeyword = key
            searchSubject.onNext(key)
        }
    }


    private val _topCitiesLiveData = MutableLiveData<Resource<List<LocationBean>>>()
    val topCitiesLiveData: LiveData<Resource<List<LocationBean>>> = _topCitiesLiveData

    /**
     * 加载热门城市
     */
    fun loadTopCities() {
        // Each call starts a new request and subscription. setValue may only be called on the main
        // thread, so this relies on SchedulerTransformers.io2() delivering results there.
        val disposable: Disposable = apiRepository.getTopCityList(50)
                .compose(
                        ErrorIgnoringTransformer.ignoreErrors())
                .compose(SchedulerTransformers.io2())
                .subscribe { resource -> _topCitiesLiveData.setValue(resource) }

        addDisposable(disposable)


    }


    private fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * 缓存搜索历史
     *
     * @param key 搜索关键字
     */
    fun saveSearchHistory(key: String) {
        AppSettings.setSelectedLocalKey(key)

    }


    /**
     * 保存选中的城市
     *
     * @param cityModel
     */
    fun selectCity(cityModel: CityBean) {
        locateRepository.addCity(cityModel)
    }
}
