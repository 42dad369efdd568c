/*
 * Backs the home screen. On creation it fetches remote config, applies its ad-network and
 * ad-blocking switches, and starts loading saved cities into CityCache through a subscription held
 * in a CompositeDisposable that onCleared disposes. Most properties pass straight through to
 * CityCache or AppSettings. The view model itself owns only the drawer-close and background-alpha
 * LiveData, which the UI sets.
 */
package com.myapp.forecast.weather.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.myapp.ads.manager.MyToolsAd
import com.myapp.ads.manager.NativeAdManager
import com.myapp.forecast.weather.AdConfigurator
import com.myapp.forecast.weather.AdsBlocker
import com.myapp.forecast.weather.CityCache
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.base.util.TimeChecker
import com.myapp.weather.api.locations.CityBean
import io.reactivex.disposables.CompositeDisposable
import app.remote.CityRepository
import app.remote.RemoteConfigManager
import app.settings.AppSettings
import app.settings.VipState
import app.rx.ErrorIgnoringTransformer
import app.rx.SchedulerTransformers
import app.widget.WidgetUpdateScheduler

class HomeViewModel(
    app: Application,
    locateRepository: CityRepository,
    private val firebaseRepository: RemoteConfigManager
) : AndroidViewModel(app) {

    private val _closeDrawerLiveData = MutableLiveData<Boolean>()
    private val _backgroundAlphaLiveData = MutableLiveData<Float>()

    private val disposable = CompositeDisposable()

    init {
        // Ad setup runs inside the fetch callback, so it reads the flags only after the fetch
        // reports back.
        firebaseRepository.fetchConfig {
            AdConfigurator.setup(firebaseRepository.isAdmobEnable, firebaseRepository.isFbEnable)
            AdsBlocker.block(firebaseRepository.isAdmobEnable)
        }

        // The transformer drops errors from the saved-cities source, so they are never delivered
        // to this subscriber.
        disposable.add(locateRepository.getSavedCities()
                .compose(ErrorIgnoringTransformer.ignoreErrors())
                .compose(SchedulerTransformers.io2())
                .subscribe { this.saveCities(it) })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing ends the saved-cities subscription, so saveCities cannot run after the view
        // model is cleared.
        disposable.dispose()
    }

    /**
     * When remote config blocks ads, this returns before any preload and leaves
     * MyToolsAd.controlSHowAdFlag unchanged.
     */
    fun updateAdControlFlag() {
        val context = getApplication<WeatherApp>()
        if (firebaseRepository.isBlockAds) {
            return
        }

        if (!VipState.isVip) {
            NativeAdManager.getInstance(
                context.getString(R.string.place_hourly_big),
                fbPlacementId = context.getString(R.string.fb_hourly_big)
            ).preloadAd()

            NativeAdManager.getInstance(
                context.getString(R.string.place_daily_big),
                fbPlacementId = context.getString(R.string.fb_daily_big)
            ).preloadAd()
        }

        val result: Boolean
        // Since && binds tighter than ||, on the first launches the flag needs either rate-me with
        // TimeChecker passing, or an added city. From the second launch on it is always true. For
        // example, launcherCount 1 with isRateMe false and a city added gives true, and
        // launcherCount 1 with neither gives false.
        if (AppSettings.LaunchSettings.launcherCount < 2) {
            result =
                (AppSettings.RateSettings.isRateMe && TimeChecker.check(getApplication<Application>(), 6)
                || AppSettings.CitySettings.isAddedCity())
        } else {
            result = true
        }

        MyToolsAd.controlSHowAdFlag = result
    }

    val isBlockAds: Boolean
        get() {
            return firebaseRepository.isBlockAds
        }

    fun selectLocation(locationKey: String?) {
        AppSettings.setSelectedLocalKey(locationKey)

        // A remote widget update is requested only when no notification location key is set.
        if (AppSettings.getNotificationLocationKey() == null) {
            WidgetUpdateScheduler.requestRemoteUpdate()
        }
    }

    private fun saveCities(cities: List<CityBean?>) {
        CityCache.saveCities(cities)
    }

    val citiesLiveData: LiveData<MutableList<CityBean>>
        get() = CityCache.citiesLiveData

    val cites: List<CityBean>?
        get() = CityCache.cities

    val hideBackgroundLiveData: LiveData<Boolean>
        get() = AppSettings.getHideBackgroundLiveData()

    val locationKeyLiveData: LiveData<String>
        get() = AppSettings.getLocalKeyLiveData()

    /**
     * This is null until the AppSettings LiveData holds a value.
     */
    val locationKey: String?
        get() = locationKeyLiveData.value

    val closeDrawerLiveData: LiveData<Boolean>
        get() = _closeDrawerLiveData

    fun closeDrawer() {
        // LiveData.setValue must be called on the main thread, and this also applies to
        // setBackgroundAlpha.
        _closeDrawerLiveData.setValue(true)
    }

    fun clearCities() {
        CityCache.clearCities()
    }

    val backgroundAlphaLiveData: MutableLiveData<Float>
        get() = _backgroundAlphaLiveData

    fun setBackgroundAlpha(alpha: Float) {
        _backgroundAlphaLiveData.setValue(alpha)
    }
}
