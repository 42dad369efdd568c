/*
 * Holds an alert's colour as Gson reads it from the JSON key Hex, with a plain getter and setter.
 */
package com.myapp.weather.api.alerts;

import com.google.gson.annotations.SerializedName;

/**
 * Colour of an alert, as #RRGGBB.
 */
public class AlertColorBean {
    @SerializedName("Hex")
    private String hex;

    public String getHex() {
        return hex;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }
}
