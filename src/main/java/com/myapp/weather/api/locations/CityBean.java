/*
 * Represents a saved city as a CITY_T row keyed by the location key alone. Gson fills it from
 * search results, or the second constructor copies it from a LocationBean. Room builds rows with
 * the no-argument constructor, because the copying constructor is marked @Ignore. Country and
 * administrative area are embedded as prefixed columns, and getAdministrativeName reads through
 * the embedded area.
 */
package com.myapp.weather.api.locations;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;

/**
 * A city the user keeps (CITY_T), filled from an autocomplete result or from a LocationBean.
 */
@Entity(tableName = "CITY_T", primaryKeys = {"locationKey"})
public class CityBean {
    // Only Gson sets this. The LocationBean constructor leaves it at 0.
    @SerializedName("Version")
    private int version;
    // Stored as locationKey, the sole primary key. A city is therefore one row per key, whatever
    // its language.
    @SerializedName("Key")
    @ColumnInfo(name = "locationKey")
    @NonNull
    private String key;
    @SerializedName("Type")
    private String type;
    @SerializedName("Rank")
    private int rank;
    @SerializedName("LocalizedName")
    @NonNull
    private String localizedName;
    @SerializedName("Country")
    @Embedded(prefix = "country_")
    private CountryBean country;
    @SerializedName("AdministrativeArea")
    @Embedded(prefix = "admin_")
    private AdministrativeArea administrativeArea;

    public CityBean() {
    }

    // Copies all fields except version. Country and administrative area are copied as the same
    // object references, so changing them afterwards through either bean affects both.
    @Ignore
    public CityBean(LocationBean location) {
        this.key = location.getKey();
        this.type = location.getType();
        this.rank = location.getRank();
        this.localizedName = location.getLocalizedName();
        this.country = location.getCountry();
        this.administrativeArea = location.getAdministrativeArea();
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @NonNull
    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(@NonNull String localizedName) {
        this.localizedName = localizedName;
    }

    public CountryBean getCountry() {
        return country;
    }

    public void setCountry(CountryBean country) {
        this.country = country;
    }

    public AdministrativeArea getAdministrativeArea() {
        return administrativeArea;
    }

    public void setAdministrativeArea(AdministrativeArea administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    // Returns null instead of throwing when there is no administrative area. Otherwise it returns
    // that area's localized name, which may itself be null.
    public String getAdministrativeName() {
        return administrativeArea == null ? null : administrativeArea.getLocalizedName();
    }
}
