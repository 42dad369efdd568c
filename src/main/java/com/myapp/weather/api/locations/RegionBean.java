/*
 * Holds a location's region, which LocationBean embeds under the prefix region_. With no
 * @ColumnInfo, its columns are region_id, region_localizedName and region_englishName.
 */
package com.myapp.weather.api.locations;

import com.google.gson.annotations.SerializedName;

/**
 * Region of a location: {ID, LocalizedName, EnglishName}.
 */
public class RegionBean {
    @SerializedName("ID")
    private String id;
    @SerializedName("LocalizedName")
    private String localizedName;
    @SerializedName("EnglishName")
    private String englishName;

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
}
