/*
 * Gson fills the two fields from the JSON keys Summary and Text. The getters return them as
 * parsed, so a field is null when its key is absent.
 */
package com.myapp.weather.api.alerts;

import com.google.gson.annotations.SerializedName;

/**
 * An area an alert covers: a summary and the full text (may hold HTML tags).
 */
public class AlertAreaBean {
    @SerializedName("Summary")
    private String summary;
    @SerializedName("Text")
    private String detail;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
