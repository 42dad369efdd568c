/*
 * Holds a wind direction as Gson reads it: the bearing in whole degrees plus a localized and an
 * English name; WindUnitsBean reads the degrees and the localized name from it.
 */
package com.myapp.weather.api.base;

import com.google.gson.annotations.SerializedName;

/**
 * Wind direction: {Degrees, Localized, English}.
 */
public class DirectionBean {
    /**
     * An int, so a missing Degrees key reads as 0.
     */
    @SerializedName("Degrees")
    private int degrees;
    @SerializedName("Localized")
    private String localized;
    @SerializedName("English")
    private String english;

    public int getDegrees() {
        return degrees;
    }

    public void setDegrees(int degrees) {
        this.degrees = degrees;
    }

    public String getLocalized() {
        return localized;
    }

    public void setLocalized(String localized) {
        this.localized = localized;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }
}
