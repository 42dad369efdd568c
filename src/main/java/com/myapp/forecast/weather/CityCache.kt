/*
 * Keeps weather state in a companion object, so every CityCache instance and every caller share
 * it. The city list goes two ways at once: saveCities writes the volatile cities field immediately
 * and posts the same list to citiesLiveData. The located place is split: cacheLocation only posts
 * to currentLocationLiveData and setLocation only sets location, so each reader needs its own
 * call. The stored weather resources are plain setters and getters.
 */
package com.myapp.forecast.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.myapp.forecast.weather.base.model.Resource
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.CityBean
import com.myapp.weather.api.locations.LocationBean

/**
 * Holds in memory, for the whole process, the saved cities, the place the device was located in
 * and the last weather stored for widgets and the notification. Screens observe the LiveData;
 * workers and widgets read the values.
 */
class CityCache {

    companion object Instance {
        private val mutableCitiesLiveData = MutableLiveData<MutableList<CityBean>>()
        private val mutableCurrentLocationLiveData = MutableLiveData<LocationBean>()

        private var storedLocation: LocationBean? = null
        private var storedCurrent: Resource<CurrentConditionBean>? = null
        private var storedHourly: Resource<List<HourlyForecastBean>>? = null
        private var storedDaily: Resource<DailyForecastBean>? = null

        /**
         * The saved cities as last loaded; null until the first load.
         */
        @Volatile
        var cities: MutableList<CityBean>? = null
            private set

        /**
         * Posts every list saveCities or clearCities stores; LiveData delivers it on the main thread.
         */
        val citiesLiveData: LiveData<MutableList<CityBean>>
            get() = mutableCitiesLiveData

        val currentLocationLiveData: LiveData<LocationBean>
            get() = mutableCurrentLocationLiveData

        val location: LocationBean?
            get() = storedLocation

        val currentResource: Resource<CurrentConditionBean>?
            get() = storedCurrent

        val hourlyResource: Resource<List<HourlyForecastBean>>?
            get() = storedHourly

        val dailyResource: Resource<DailyForecastBean>?
            get() = storedDaily

        /**
         * Null entries are left out.
         */
        fun saveCities(list: List<CityBean?>) {
            // Example: [a, null, b] is stored as [a, b]. The single list object is both kept in
            // cities and posted, so a change made through one reader shows up for the other.
            val saved = list.filterNotNull().toMutableList()
            cities = saved
            // postValue hands the value to the main thread later; if several lists are posted
            // before it runs, observers get only the last.
            mutableCitiesLiveData.postValue(saved)
        }

        fun clearCities() {
            // Leaves cities as an empty list rather than null.
            saveCities(emptyList())
        }

        fun cacheLocation(bean: LocationBean) {
            mutableCurrentLocationLiveData.postValue(bean)
        }

        fun setLocation(bean: LocationBean) {
            storedLocation = bean
        }

        fun setCurrentCondition(resource: Resource<CurrentConditionBean>) {
            storedCurrent = resource
        }

        fun setHourlyForecast(resource: Resource<List<HourlyForecastBean>>) {
            storedHourly = resource
        }

        fun setDailyForecast(resource: Resource<DailyForecastBean>) {
            storedDaily = resource
        }
    }
}
