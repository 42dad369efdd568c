/*
 * Current-conditions wind, whose speed comes in both unit systems; it hands WindUnitsBean the
 * metric reading, so every derived speed starts from the metric value.
 */
package com.myapp.weather.api.base;

import androidx.room.Embedded;
import com.google.gson.annotations.SerializedName;

/**
 * Wind of current conditions: {Speed{Metric, Imperial}, Direction}.
 */
public class MetricWindBean extends WindUnitsBean {
    @SerializedName("Speed")
    @Embedded(prefix = "spreed")
    private MetricImperialBean speed;

    public MetricImperialBean getSpeed() {
        return speed;
    }

    public void setSpeed(MetricImperialBean speed) {
        this.speed = speed;
    }

    @Override
    protected UnitValueBean speedValue() {
        return speed.getMetric();
    }
}
