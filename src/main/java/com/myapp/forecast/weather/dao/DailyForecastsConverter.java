/*
 * Room type converter that turns the day-item list into Gson JSON text and back. A null column
 * reads back as a null list.
 */
package com.myapp.forecast.weather.dao;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.myapp.weather.api.forecast.DailyForecastItemBean;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores DAILY_T.dailyForecasts, a list of day items, as one JSON text.
 */
public class DailyForecastsConverter {
    /**
     * The TypeToken keeps the element type that erasure would lose, so fromJson builds
     * DailyForecastItemBean items rather than maps.
     */
    private static final Type ITEMS_TYPE = new TypeToken<List<DailyForecastItemBean>>() {}.getType();

    private final Gson gson = new Gson();

    @TypeConverter
    public String toJson(List<DailyForecastItemBean> items) {
        return gson.toJson(items, ITEMS_TYPE);
    }

    @TypeConverter
    public List<DailyForecastItemBean> fromJson(String json) {
        return gson.fromJson(json, ITEMS_TYPE);
    }
}
