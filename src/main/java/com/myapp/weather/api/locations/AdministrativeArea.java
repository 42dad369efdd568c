/*
 * Holds an administrative area as Gson reads it. CityBean and LocationBean embed it into their
 * Room rows, so every field here becomes a column there, named with the host's prefix. The class
 * has no logic, and keys absent from the JSON leave null or 0.
 */
package com.myapp.weather.api.locations;

import androidx.room.ColumnInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Administrative area (state, province) of a location or city.
 */
public class AdministrativeArea {
    @SerializedName("ID")
    private String id;
    /**
     * The column name is joined to the embedding prefix. For example, admin_ plus _localizedName
     * gives admin__localizedName in CITY_T. Changing this name renames that stored column in both
     * tables.
     */
    @SerializedName("LocalizedName")
    @ColumnInfo(name = "_localizedName")
    private String localizedName;
    @SerializedName("EnglishName")
    private String englishName;
    /**
     * Parsed as an int, so a fractional JSON value makes Gson throw.
     */
    @SerializedName("Level")
    private int level;
    @SerializedName("LocalizedType")
    private String localizedType;
    @SerializedName("EnglishType")
    private String englishType;
    /**
     * Kept as a plain string. Nothing here links it to a CountryBean.
     */
    @SerializedName("CountryID")
    private String countryID;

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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLocalizedType() {
        return localizedType;
    }

    public void setLocalizedType(String localizedType) {
        this.localizedType = localizedType;
    }

    public String getEnglishType() {
        return englishType;
    }

    public void setEnglishType(String englishType) {
        this.englishType = englishType;
    }

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }
}
