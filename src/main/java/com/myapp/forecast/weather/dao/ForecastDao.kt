/*
 * Room data access for cached weather data: current conditions, hourly and daily forecasts,
 * locations and cities. Writes insert with REPLACE, so the latest copy of a row wins. Most
 * filtered reads are protected and are reached through public getters. Each getter takes only the
 * query's first result, drops it if the list is empty, and for single-item types returns its first
 * row. So callers get one value or a completion with no item, not a live stream.
 */
package com.myapp.forecast.weather.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.myapp.forecast.weather.base.util.rx.RxFilters
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.CityBean
import com.myapp.weather.api.locations.LocationBean

import io.reactivex.Flowable
import io.reactivex.Observable

@Dao
abstract class ForecastDao {

    /**
     * On a key conflict, REPLACE deletes the old row and inserts the new one, so saving fresh API
     * data overwrites the stale copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceCurrentConditions(vararg conditionModels: CurrentConditionBean)

    @Query("SELECT * FROM CURRENT_T WHERE locationKey = :key AND details = :details AND language = :lang")
    protected abstract fun queryCurrentConditions(key: String, lang: String, details: Boolean): Flowable<List<CurrentConditionBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceHourlyForecasts( models: List<HourlyForecastBean>)

    /**
     * ORDER BY position keeps the hours in their stored order, since the getter passes the list on
     * unchanged.
     */
    @Query("SELECT * FROM HOURLY_T WHERE locationKey = :key AND groupNum = :num AND language = :lang AND details = :isDetail AND metric = :metric ORDER BY position")
    protected abstract fun queryHourlyForecasts(key: String, num: Int, lang: String, isDetail: Boolean, metric: Boolean): Flowable<List<HourlyForecastBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceDailyForecasts(vararg DailyForecastsBean: DailyForecastBean)

    @Query("SELECT * FROM DAILY_T WHERE locationKey = :key AND details = :details AND num = :num AND language = :lang AND metric= :metric")
    protected abstract fun queryDailyForecasts(key: String, details: Boolean, num: Int, lang: String, metric: Boolean): Flowable<List<DailyForecastBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceLocations(vararg locationModels: LocationBean)

    @Query("SELECT * FROM LOCATION_T")
    abstract fun queryLocations(): Flowable<List<LocationBean>>

    @Query("SELECT * FROM LOCATION_T WHERE locationKey = :key AND language = :lang")
    protected abstract fun queryLocationsByKey(key: String, lang: String): Flowable<List<LocationBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceCities(vararg cityModels: CityBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceCityList(items: List<CityBean>)

    @Delete
    abstract fun deleteCityList(cityModels: List<CityBean>)

    @Delete
    abstract fun deleteCityModels(vararg cityModels: CityBean)

    @Query("SELECT * FROM CITY_T")
    abstract fun queryCities(): Flowable<List<CityBean>>

    @Query("SELECT * FROM CITY_T WHERE locationKey = :key ")
    abstract fun queryCitiesByLocationKey(key: String): Flowable<List<CityBean>>

    @Query("DELETE FROM CITY_T")
    abstract fun deleteCities()

    /**
     * This stream is not cut to one item, so it emits again after each change to CITY_T, reversed
     * each time: stored [A, B, C] arrives as [C, B, A].
     */
    fun getCitiesReversed(): Observable<List<CityBean>> = queryCities()
        .map(List<CityBean>::reversed)
        .toObservable()

    /**
     * first() takes the current snapshot and ends the stream, falling back to an empty list if
     * none is emitted. The filter then turns an empty result into a completion with no item, so
     * callers never see an empty forecast list.
     */
    fun getHourlyForecasts(key: String, num: Int, lang: String, isDetail: Boolean, metric: Boolean):
            Observable<List<HourlyForecastBean>> =
        queryHourlyForecasts(key, num, lang, isDetail, metric)
            .first(arrayListOf())
            .toObservable()
            .filter(RxFilters.collectionNonEmplyPredicate)

    /**
     * The map runs only on lists that passed the non-empty filter, so taking the first row always
     * finds one.
     */
    fun getLocation(key: String, lang: String): Observable<LocationBean> =
        queryLocationsByKey(key, lang)
            .first(arrayListOf())
            .toObservable()
            .filter(RxFilters.collectionNonEmplyPredicate)
            .map(::firstLocation)

    fun getCity(key: String): Observable<CityBean> =
        queryCitiesByLocationKey(key)
            .first(arrayListOf())
            .toObservable()
            .filter(RxFilters.collectionNonEmplyPredicate)
            .map(::firstCity)

    fun getCurrentCondition(key: String, lang: String, details: Boolean): Observable<CurrentConditionBean> =
        queryCurrentConditions(key, lang, details)
            .first(arrayListOf())
            .toObservable()
            .filter(RxFilters.collectionNonEmplyPredicate)
            .map(::firstCurrentCondition)

    fun getDailyForecast(key: String, details: Boolean, num: Int, lang: String, metric: Boolean)
            : Observable<DailyForecastBean> =
        queryDailyForecasts(key, details, num, lang, metric)
            .first(arrayListOf())
            .toObservable()
            .filter(RxFilters.collectionNonEmplyPredicate)
            .map(::firstDailyForecast)

    /**
     * These helpers read the first element without a size check, so they rely on the filter that
     * runs before each map.
     */
    companion object {
        private fun firstDailyForecast(models: List<DailyForecastBean>) = models[0]
        private fun firstCurrentCondition(models: List<CurrentConditionBean>) = models[0]
        private fun firstCity(models: List<CityBean>) = models[0]
        private fun firstLocation(models: List<LocationBean>) = models.first()
    }
}
