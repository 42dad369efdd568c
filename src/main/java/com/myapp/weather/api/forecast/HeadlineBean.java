/*
 * Holds the headline block of a daily forecast as Gson fills it. Each field is bound to the JSON
 * key named in its @SerializedName, so renaming a Java field is harmless but changing an
 * annotation string stops that value from being read. The class has no logic. Keys missing from
 * the JSON keep Java defaults: null for the strings and 0 for the numbers.
 */
package com.myapp.weather.api.forecast;

import com.google.gson.annotations.SerializedName;

/**
 * Headline of a daily forecast.
 */
public class HeadlineBean {
    @SerializedName("EffectiveDate")
    private String effectiveDate;
    @SerializedName("EffectiveEpochDate")
    private long effectiveEpochDate;
    /**
     * Read as an int, so a JSON value with a fraction makes Gson throw while parsing instead of
     * rounding.
     */
    @SerializedName("Severity")
    private int severity;
    @SerializedName("Text")
    private String text;
    @SerializedName("Category")
    private String category;
    @SerializedName("EndDate")
    private String endDate;
    /**
     * The numeric counterpart of endDate. Unlike the hourly and sun beans, this class has no
     * getter that scales it to milliseconds.
     */
    @SerializedName("EndEpochDate")
    private long endEpochDate;

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public long getEffectiveEpochDate() {
        return effectiveEpochDate;
    }

    public void setEffectiveEpochDate(long effectiveEpochDate) {
        this.effectiveEpochDate = effectiveEpochDate;
    }

    public int getSeverity() {
        return severity;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public long getEndEpochDate() {
        return endEpochDate;
    }

    public void setEndEpochDate(long endEpochDate) {
        this.endEpochDate = endEpochDate;
    }
}
