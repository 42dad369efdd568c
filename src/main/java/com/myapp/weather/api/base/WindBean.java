/*
 * Forecast wind with a single speed reading, which it hands to WindUnitsBean as is, so the derived
 * speeds use whatever unit that reading carries.
 */
package com.myapp.weather.api.base;

import androidx.room.Embedded;
import com.google.gson.annotations.SerializedName;

/**
 * Wind of an hourly or daily forecast: {Speed{Value, Unit, UnitType}, Direction}.
 */
public class WindBean extends WindUnitsBean {
    @SerializedName("Speed")
    @Embedded(prefix = "spreed")
    private UnitValueBean speed;

    public UnitValueBean getSpeed() {
        return speed;
    }

    public void setSpeed(UnitValueBean speed) {
        this.speed = speed;
    }

    @Override
    protected UnitValueBean speedValue() {
        return speed;
    }
}
