/*
 * Holds an alert's description text as Gson reads it, in two forms: the Localized string and the
 * English one.
 */
package com.myapp.weather.api.alerts;

import com.google.gson.annotations.SerializedName;

/**
 * Description of an alert.
 */
public class AlertDescriptionBean {
    /**
     * Gson leaves this null when the response has no Localized key.
     */
    @SerializedName("Localized")
    private String localized;
    @SerializedName("English")
    private String english;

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
