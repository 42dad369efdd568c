/*
 * Holds a lowest and highest temperature over a past period, each in both unit systems;
 * TemperatureSummaryBean embeds three of these.
 */
package com.myapp.weather.api.current;

import androidx.room.Embedded;
import com.google.gson.annotations.SerializedName;
import com.myapp.weather.api.base.MetricImperialBean;

/**
 * A past temperature range: {Minimum, Maximum}, each metric and imperial.
 */
public class TemperatureRangeBean {
    /**
     * The min and max prefixes, stacked under the summary's prefix, keep the two nested
     * MetricImperialBean column sets apart.
     */
    @SerializedName("Minimum")
    @Embedded(prefix = "min")
    private MetricImperialBean minimum;
    @SerializedName("Maximum")
    @Embedded(prefix = "max")
    private MetricImperialBean maximum;

    public MetricImperialBean getMinimum() {
        return minimum;
    }

    public void setMinimum(MetricImperialBean minimum) {
        this.minimum = minimum;
    }

    public MetricImperialBean getMaximum() {
        return maximum;
    }

    public void setMaximum(MetricImperialBean maximum) {
        this.maximum = maximum;
    }
}
