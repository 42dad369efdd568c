/*
 * Represents a location returned by the weather API and stores it as a LOCATION_T row, one row per
 * location key and language. Gson fills the annotated fields. The app sets language afterwards,
 * since Gson never does. Region, country, administrative area, time zone and geo position are each
 * flattened into prefixed columns. The two name getters pick display strings from those parts.
 * Parcelable goes through GsonParcels, as it does for the hourly forecast.
 */
package com.myapp.weather.api.locations;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import com.google.gson.annotations.SerializedName;
import com.myapp.weather.api.base.GsonParcels;

/**
 * A location of the weather API (locations/v1/...), stored in LOCATION_T per language.
 */
@Entity(tableName = "LOCATION_T", primaryKeys = {"locationKey", "language"})
public class LocationBean implements Parcelable {
    // Stored as locationKey. It is one half of the key and is required non-null by Room.
    @SerializedName("Key")
    @ColumnInfo(name = "locationKey")
    @NonNull
    private String key;
    // Has no JSON source, so it is null after parsing and must be set before insert. Storing the
    // same key in two languages gives two rows.
    @NonNull
    private String language;
    @SerializedName("Type")
    private String type;
    @SerializedName("Rank")
    private int rank;
    @SerializedName("LocalizedName")
    private String localizedName;
    @SerializedName("EnglishName")
    private String englishName;
    @SerializedName("PrimaryPostalCode")
    private String primaryPostalCode;
    // Gson fills this field by its annotation even though the accessors are named isAlias and
    // setAlias.
    @SerializedName("IsAlias")
    private boolean isAlias;
    @SerializedName("Region")
    @Embedded(prefix = "region_")
    private RegionBean region;
    @SerializedName("Country")
    @Embedded(prefix = "country_")
    private CountryBean country;
    @SerializedName("AdministrativeArea")
    @Embedded(prefix = "adminis_")
    private AdministrativeArea administrativeArea;
    // Embedded as timezone_ columns, even though TimeZoneBean is Parcelable by itself.
    @SerializedName("TimeZone")
    @Embedded(prefix = "timezone_")
    private TimeZoneBean timeZone;
    @SerializedName("GeoPosition")
    @Embedded(prefix = "geo_")
    private GeoPositionBean geoPosition;

    @NonNull
    public String getKey() {
        return key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    @NonNull
    public String getLanguage() {
        return language;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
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

    public String getPrimaryPostalCode() {
        return primaryPostalCode;
    }

    public void setPrimaryPostalCode(String primaryPostalCode) {
        this.primaryPostalCode = primaryPostalCode;
    }

    public boolean isAlias() {
        return isAlias;
    }

    public void setAlias(boolean isAlias) {
        this.isAlias = isAlias;
    }

    public RegionBean getRegion() {
        return region;
    }

    public void setRegion(RegionBean region) {
        this.region = region;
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

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZoneBean timeZone) {
        this.timeZone = timeZone;
    }

    public GeoPositionBean getGeoPosition() {
        return geoPosition;
    }

    public void setGeoPosition(GeoPositionBean geoPosition) {
        this.geoPosition = geoPosition;
    }

    /** The name shown for the location: the localized name, else the English one. */
    public String getLocationName() {
        // Example: if localizedName is "" or null, englishName is returned. If both names are
        // null, the result is null.
        return localizedName == null || localizedName.isEmpty() ? englishName : localizedName;
    }

    // Null when there is no country, and otherwise the country's localized name, which can also be
    // null.
    public String getCountryName() {
        return country == null ? null : country.getLocalizedName();
    }

    // Paired with writeToParcel. Both go through GsonParcels, so neither side should be replaced
    // alone.
    public static final Parcelable.Creator<LocationBean> CREATOR = GsonParcels.creator(LocationBean.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GsonParcels.write(dest, this);
    }
}
