/*
 * Holds one API measurement, its value kept as text, and converts temperatures between Celsius and
 * Fahrenheit by parsing that text on each call.
 */
package com.myapp.weather.api.base;

import com.google.gson.annotations.SerializedName;
import com.myapp.weather.api.UnitType;

/**
 * One measured value of the weather API: {Value, Unit, UnitType}. UnitType is the API's unit code
 * (see {@link com.myapp.weather.api.UnitType}).
 */
public class UnitValueBean {
    @SerializedName("Value")
    private String value;
    @SerializedName("Unit")
    private String unit;
    @SerializedName("UnitType")
    private int unitType;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    /** The value in degrees Celsius, converted when it is given in Fahrenheit. */
    public float inCelsius() {
        // A null or non-numeric value throws here.
        float v = Float.parseFloat(value);
        // Any unit code other than Fahrenheit is returned unchanged; 68 in Fahrenheit gives (68 -
        // 32) * 5 / 9 = 20.
        return unitType == UnitType.FAHRENHEIT ? (v - 32f) * 5f / 9f : v;
    }

    /** The value in degrees Fahrenheit, converted when it is given in Celsius. */
    public float inFahrenheit() {
        float v = Float.parseFloat(value);
        // 20 in Celsius gives 20 * 9 / 5 + 32 = 68; other codes pass through.
        return unitType == UnitType.CELSIUS ? v * 9f / 5f + 32f : v;
    }
}
