/*
 * Pairs the metric and imperial readings of one quantity, each a UnitValueBean, for both Gson and
 * Room.
 */
package com.myapp.weather.api.base;

import androidx.room.Embedded;
import com.google.gson.annotations.SerializedName;

/**
 * A value the API gives twice, as {Metric{...}, Imperial{...}}.
 */
public class MetricImperialBean {
    /**
     * The metric and imperial prefixes keep the two UnitValueBean column sets apart when Room
     * embeds this in an entity.
     */
    @SerializedName("Metric")
    @Embedded(prefix = "metric")
    private UnitValueBean metric;
    @SerializedName("Imperial")
    @Embedded(prefix = "imperial")
    private UnitValueBean imperial;

    public UnitValueBean getMetric() {
        return metric;
    }

    public void setMetric(UnitValueBean metric) {
        this.metric = metric;
    }

    public UnitValueBean getImperial() {
        return imperial;
    }

    public void setImperial(UnitValueBean imperial) {
        this.imperial = imperial;
    }
}
