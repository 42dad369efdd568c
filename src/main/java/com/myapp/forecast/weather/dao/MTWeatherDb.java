/*
 * Room database of five entity tables for cities, locations, current conditions, hourly and daily
 * forecasts at schema version 2, with DailyForecastsConverter translating field types Room cannot
 * store itself.
 */
package com.myapp.forecast.weather.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.myapp.weather.api.current.CurrentConditionBean;
import com.myapp.weather.api.forecast.DailyForecastBean;
import com.myapp.weather.api.forecast.HourlyForecastBean;
import com.myapp.weather.api.locations.CityBean;
import com.myapp.weather.api.locations.LocationBean;

/**
 * RoomDatabase类
 *
 * 数据库基类
 */
@Database(entities = { CityBean.class, LocationBean.class, CurrentConditionBean.class,
        HourlyForecastBean.class, DailyForecastBean.class }, version = 2)
@TypeConverters(DailyForecastsConverter.class)

public  abstract class MTWeatherDb extends RoomDatabase {
    // Room generates this method's body and returns the DAO.
    public abstract ForecastDao weatherDao();
}
