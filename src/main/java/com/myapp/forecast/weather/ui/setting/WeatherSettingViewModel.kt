/*
 * Acts as the view model for the weather settings screen, backed by the shared AppSettings store.
 * Each property's getter reads the stored value on every access, and its setter writes back to it.
 * Some setters also rebuild the widgets from cached data, start or stop the notification service,
 * or request a remote widget update. The LiveData getters let the screen observe the same stored
 * values, and onCleared releases the disposable container when the view model ends.
 */
package com.myapp.forecast.weather.ui.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.myapp.forecast.weather.CityCache
import com.myapp.forecast.weather.base.util.Analytics
import com.myapp.forecast.weather.business.service.MTNotificationService
import com.myapp.weather.api.locations.CityBean
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import app.remote.CityRepository
import app.remote.WeatherRepository
import app.settings.AppSettings
import app.widget.WidgetUpdateScheduler

/**
 * View model of the settings screen. It reads and writes the stored units, formats and
 * display options, and refreshes the widgets and the notification where a change needs it.
 */
class WeatherSettingViewModel @Inject constructor(
    application: Application, val weatherApiService: WeatherRepository,
    val locateRepository: CityRepository
) : AndroidViewModel(application) {
    /**
     * Returns the list held by CityCache on every read, so observers see changes made to that
     * cache anywhere in the app.
     */
    val cityesLiveData: LiveData<MutableList<CityBean>> get() = CityCache.citiesLiveData

    /**
     * The setter writes and refreshes widgets only when the value differs; with a stored value of
     * 1, setting 1 again does nothing.
     */
    var timeFormat: Int
        get() = AppSettings.timeFormatType
        set(value) {
            if (AppSettings.timeFormatType != value) {
                AppSettings.setTimeFormatType(value)
                WidgetUpdateScheduler.updateWidgetsFromCache(getApplication())

            }
        }

    /**
     * Writes without comparing and without a widget refresh; screens pick up the change through
     * windUnitLiveData.
     */
    var windUnit: Int
        get() = AppSettings.windUnitType
        set(value) {
            AppSettings.setWindUnitType(value)
        }

    val windUnitLiveData: LiveData<Int> get() = AppSettings.getWindUnitLiveData()

    var tempUnit: Int
        get() = AppSettings.tempUnitType
        set(value) {
            if (AppSettings.tempUnitType != value) {
                AppSettings.setTempUnitType(value)
                WidgetUpdateScheduler.updateWidgetsFromCache(getApplication())
            }
        }

    /**
     * The pressure, precipitation and visibility setters store the value directly, with no
     * equality check or widget refresh.
     */
    var presureUnit: Int
        get() = AppSettings.pressureType
        set(value) {
            AppSettings.setPressureType(value)
        }

    var precipitUnit: Int
        get() = AppSettings.precipitationType
        set(value) {
            AppSettings.setPrecipitationType(value)
        }

    var visibilityUnitType: Int
        get() = AppSettings.visibilityUnitType
        set(value) {
            AppSettings.setVisibilityUnitType(value)
        }

    var dateFormat: Int
        get() = AppSettings.dateFormatType
        set(value) {
            if (AppSettings.dateFormatType != value) {
                AppSettings.setDateFormatType(value)
                WidgetUpdateScheduler.updateWidgetsFromCache(getApplication())
            }
        }

    /**
     * Reads the daily-weather flag, stores its inverse and returns it; a stored false becomes true
     * and true is returned.
     */
    fun toggleSetting(): Boolean {
        val setting = !AppSettings.isDailyWeather
        AppSettings.setDailyWeather(setting)
        return setting
    }

    /**
     * Unlike the unit setters, this one refreshes the widgets from cache on every assignment, even
     * when the value is unchanged.
     */
    var isHideWidgetRefresh: Boolean
        get() = AppSettings.isHideWidgetRefresh
        set(value) {
            AppSettings.setHideWidgetRefresh(value)
            WidgetUpdateScheduler.updateWidgetsFromCache(getApplication())
        }

    /**
     * Assigns through the property rather than AppSettings, so the widget refresh in the setter
     * still runs.
     */
    fun toggleHideWidgetRefresh(): Boolean {
        val newValue = !isHideWidgetRefresh
        isHideWidgetRefresh = newValue
        return newValue
    }

    fun toggleHideBackgroundImage() {
        isHideBackgroundImage = !isHideBackgroundImage
    }

    var isHideBackgroundImage: Boolean
        get() = AppSettings.isHideBackgroundImage
        set(value) {
            AppSettings.setHideBackgroundImage(value)
        }

    /**
     * Enabling logs an event, starts the notification service and requests a remote update, while
     * disabling logs an event and stops the service; both paths run even if the stored value
     * already matches.
     */
    var isNotificationOpen: Boolean
        get() = AppSettings.isNotificationOpen
        set(value) {
            AppSettings.setNotificationOpen(value)
            if (value) {
                Analytics.logEvent("打开通知栏")
                MTNotificationService.start(getApplication())
                WidgetUpdateScheduler.requestRemoteUpdate()
            } else {
                Analytics.logEvent("关闭通知栏")
                MTNotificationService.stop(getApplication())
            }
        }

    fun toggleNotificationOpen() {
        isNotificationOpen = !isNotificationOpen
    }

    /**
     * Stores the selected location key, but requests a remote update only while no notification
     * location key is stored.
     */
    fun setCurrentLocationKey(locationKey: String?) {
        AppSettings.setSelectedLocalKey(locationKey)
        if (AppSettings.getNotificationLocationKey() == null) {
            WidgetUpdateScheduler.requestRemoteUpdate()
        }
    }

    /**
     * A null key clears the notification location without requesting an update; a non-null key
     * triggers one.
     */
    fun setLocationKey(locationKey: String?) {
        AppSettings.setNotificationLocationKey(locationKey)
        if (locationKey != null) {
            WidgetUpdateScheduler.requestRemoteUpdate()
        }
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Disposes any subscriptions collected through addDisposable before the superclass clears the
     * view model.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    private fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Each of these getters fetches its LiveData from AppSettings on every access instead of
     * caching it in a field.
     */
    val dailyWeatherLiveData: LiveData<Boolean> get() = AppSettings.getDailyWeatherLiveData()
    val dateFormatLiveData: LiveData<Int> get() = AppSettings.getDateFormatLiveData()
    val hideBackgroundLiveData: LiveData<Boolean> get() = AppSettings.getHideBackgroundLiveData()
    val notificationLiveData: LiveData<Boolean> get() = AppSettings.getNotificationLiveData()
    val precipUnitLiveData: LiveData<Int> get() = AppSettings.getPrecipitationUnitLiveData()
    val presureUnitLiveData: LiveData<Int> get() = AppSettings.getPressureUnitLiveData()
    val tempUnitLiveData: LiveData<Int> get() = AppSettings.getTempUnitLiveData()
    val timeFormatLiveData: LiveData<Int> get() = AppSettings.getTimeFormatLiveData()
    val visibilityUnitLiveData: LiveData<Int> get() = AppSettings.getVisibilityUnitLiveData()
}
