/*
 * Gathers three TemperatureRangeBean windows of past temperatures for current conditions, embedded
 * by CurrentConditionBean under ts_, so every range flattens into CURRENT_T columns.
 */
package com.myapp.weather.api.current;

import androidx.room.Embedded;
import com.google.gson.annotations.SerializedName;

/**
 * Temperature ranges of the past 6, 12 and 24 hours.
 */
public class TemperatureSummaryBean {
    /**
     * Each range expands to min and max, each of those to metric and imperial, so one range adds
     * twelve columns: two ends, two unit systems, three UnitValueBean fields.
     */
    @SerializedName("Past6HourRange")
    @Embedded(prefix = "p6r")
    private TemperatureRangeBean past6HourRange;
    @SerializedName("Past12HourRange")
    @Embedded(prefix = "p12r")
    private TemperatureRangeBean past12HourRange;
    /**
     * A missing key leaves the range null.
     */
    @SerializedName("Past24HourRange")
    @Embedded(prefix = "p24r")
    private TemperatureRangeBean past24HourRange;

    public TemperatureRangeBean getPast6HourRange() {
        return past6HourRange;
    }

    public void setPast6HourRange(TemperatureRangeBean past6HourRange) {
        this.past6HourRange = past6HourRange;
    }

    public TemperatureRangeBean getPast12HourRange() {
        return past12HourRange;
    }

    public void setPast12HourRange(TemperatureRangeBean past12HourRange) {
        this.past12HourRange = past12HourRange;
    }

    public TemperatureRangeBean getPast24HourRange() {
        return past24HourRange;
    }

    public void setPast24HourRange(TemperatureRangeBean past24HourRange) {
        this.past24HourRange = past24HourRange;
    }
}
