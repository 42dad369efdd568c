/*
 * Holds a location's time zone as Gson reads it. It is both embedded in LOCATION_T under the
 * prefix timezone_ and Parcelable by itself through GsonParcels. getTimeZone turns the stored name
 * into a java.util.TimeZone.
 */
package com.myapp.weather.api.locations;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.myapp.weather.api.base.GsonParcels;
import java.util.TimeZone;

/**
 * Time zone of a location; name is the zone id (e.g. Europe/Paris).
 */
public class TimeZoneBean implements Parcelable {
    @SerializedName("Code")
    private String code;
    @SerializedName("Name")
    private String name;
    /**
     * A double, so fractional offsets from the JSON are kept. getTimeZone does not use this value.
     */
    @SerializedName("GmtOffset")
    private double gmtOffset;
    @SerializedName("IsDaylightSaving")
    private boolean isDaylightSaving;
    @SerializedName("NextOffsetChange")
    private String nextOffsetChange;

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

    /**
     * TimeZone.getTimeZone returns GMT for an id it does not know. For example, "Europe/Paris"
     * gives that zone, while an unrecognized name silently gives GMT. A null name returns null
     * rather than throwing.
     */
    public TimeZone getTimeZone() {
        return name == null ? null : TimeZone.getTimeZone(name);
    }

    /**
     * Rebuilt through the same GsonParcels helper that writeToParcel uses.
     */
    public static final Parcelable.Creator<TimeZoneBean> CREATOR = GsonParcels.creator(TimeZoneBean.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GsonParcels.write(dest, this);
    }
}
