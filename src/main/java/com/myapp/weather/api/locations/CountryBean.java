/*
 * Holds a country as Gson reads it. LocationBean and CityBean embed it under the prefix country_,
 * so every field becomes a column in LOCATION_T and CITY_T. The class has no logic. A missing key
 * leaves null, 0 or false, and since the doubles default to 0.0, a zero cannot be told apart from
 * an absent value.
 */
package com.myapp.weather.api.locations;

import androidx.room.ColumnInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Country of a location or city.
 */
public class CountryBean {
    @SerializedName("ID")
    private String id;
    /**
     * Stored as country__localizedName, which is country_ joined to _localizedName. Renaming it
     * changes the columns of both tables.
     */
    @SerializedName("LocalizedName")
    @ColumnInfo(name = "_localizedName")
    private String localizedName;
    @SerializedName("EnglishName")
    private String englishName;
    @SerializedName("Code")
    private String code;
    @SerializedName("Name")
    private String name;
    /**
     * A double, so fractional JSON values are kept rather than rejected.
     */
    @SerializedName("GmtOffset")
    private double gmtOffset;
    /**
     * Gson binds the field through its annotation, so the setter being named setDaylightSaving
     * does not matter when parsing.
     */
    @SerializedName("IsDaylightSaving")
    private boolean isDaylightSaving;
    @SerializedName("NextOffsetChange")
    private String nextOffsetChange;
    /**
     * 0.0 is both the default and a valid coordinate, so a missing Latitude cannot be detected
     * from this field.
     */
    @SerializedName("Latitude")
    private double latitude;
    @SerializedName("Longitude")
    private double longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getGmtOffset() {
        return gmtOffset;
    }

    public void setGmtOffset(double gmtOffset) {
        this.gmtOffset = gmtOffset;
    }

    public boolean isDaylightSaving() {
        return isDaylightSaving;
    }

    public void setDaylightSaving(boolean isDaylightSaving) {
        this.isDaylightSaving = isDaylightSaving;
    }

    public String getNextOffsetChange() {
        return nextOffsetChange;
    }

    public void setNextOffsetChange(String nextOffsetChange) {
        this.nextOffsetChange = nextOffsetChange;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
