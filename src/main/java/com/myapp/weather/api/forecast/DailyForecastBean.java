/*
 * A whole daily forecast response as a Room row and a parcel: Gson fills the headline and the day
 * list, and Room stores the headline flattened under head_. The parcel form is the full JSON
 * through GsonParcels, so the key fields and every day item travel together.
 */
package com.myapp.weather.api.forecast;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import com.google.gson.annotations.SerializedName;
import com.myapp.weather.api.base.GsonParcels;
import java.util.List;

/**
 * forecasts/v1/daily/{num}day/{locationKey}: {Headline, DailyForecasts[]}, stored in DAILY_T. The tags are set by
 * the app after the fetch; the day list is one TEXT column.
 */
@Entity(tableName = "DAILY_T", primaryKeys = {"locationKey", "details", "num", "language", "metric"})
public class DailyForecastBean implements Parcelable {
    // Annotated non-null, so Room writes its column as NOT NULL; the list must be set, even if
    // empty, before insert.
    @SerializedName("DailyForecasts")
    @NonNull
    private List<DailyForecastItemBean> dailyForecasts;
    @NonNull
    private String locationKey;
    // Key fields together with locationKey and language: separate rows exist per detail flag, unit
    // system and day count, so one location can have several cached forecasts.
    private boolean details;
    private boolean metric;
    private int num;
    @NonNull
    private String language;
    @SerializedName("Headline")
    @Embedded(prefix = "head_")
    @NonNull
    private HeadlineBean headline;

    @NonNull
    public List<DailyForecastItemBean> getDailyForecasts() {
        return dailyForecasts;
    }

    public void setDailyForecasts(@NonNull List<DailyForecastItemBean> dailyForecasts) {
        this.dailyForecasts = dailyForecasts;
    }

    @NonNull
    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(@NonNull String locationKey) {
        this.locationKey = locationKey;
    }

    public boolean isDetails() {
        return details;
    }

    public void setDetails(boolean details) {
        this.details = details;
    }

    public boolean isMetric() {
        return metric;
    }

    public void setMetric(boolean metric) {
        this.metric = metric;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @NonNull
    public String getLanguage() {
        return language;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
    }

    @NonNull
    public HeadlineBean getHeadline() {
        return headline;
    }

    public void setHeadline(@NonNull HeadlineBean headline) {
        this.headline = headline;
    }

    // Nested DailyForecastItemBean values come back through this same Gson parse, not through
    // their own CREATOR.
    public static final Parcelable.Creator<DailyForecastBean> CREATOR = GsonParcels.creator(DailyForecastBean.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GsonParcels.write(dest, this);
    }
}
