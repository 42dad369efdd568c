/*
 * Holds one forecast day's lowest and highest temperature as single readings in whatever unit the
 * request asked for; DailyForecastItemBean turns them into whole Celsius or Fahrenheit degrees.
 */
package com.myapp.weather.api.forecast;

import com.google.gson.annotations.SerializedName;
import com.myapp.weather.api.base.UnitValueBean;

/**
 * Minimum and maximum temperature of a forecast day.
 */
public class DailyTemperatureBean {
    @SerializedName("Minimum")
    private UnitValueBean minimum;
    @SerializedName("Maximum")
    private UnitValueBean maximum;

    public UnitValueBean getMinimum() {
        return minimum;
    }

    public void setMinimum(UnitValueBean minimum) {
        this.minimum = minimum;
    }

    public UnitValueBean getMaximum() {
        return maximum;
    }

    public void setMaximum(UnitValueBean maximum) {
        this.maximum = maximum;
    }
}
