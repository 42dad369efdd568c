/*
 * One day of a daily forecast as Gson reads it, with helpers that turn the raw fields into what a
 * view needs: epoch millis, the start of the day, the daytime icon and text, and whole-degree
 * temperatures. It is parcelled on its own as JSON through GsonParcels.
 */
package com.myapp.weather.api.forecast;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.myapp.weather.api.base.GsonParcels;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

/**
 * One day of a daily forecast. Temperatures come in the unit asked for; the C/F getters convert and round.
 */
public class DailyForecastItemBean implements Parcelable {
    @SerializedName("Date")
    private String date;
    @SerializedName("EpochDate")
    private long epochDate;
    @SerializedName("Sun")
    private SunBean sun;
    @SerializedName("Temperature")
    private DailyTemperatureBean temperature;
    @SerializedName("Day")
    private DayNightBean day;
    @SerializedName("Night")
    private DayNightBean night;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getEpochDate() {
        return epochDate;
    }

    public void setEpochDate(long epochDate) {
        this.epochDate = epochDate;
    }

    public SunBean getSun() {
        return sun;
    }

    public void setSun(SunBean sun) {
        this.sun = sun;
    }

    public DailyTemperatureBean getTemperature() {
        return temperature;
    }

    public void setTemperature(DailyTemperatureBean temperature) {
        this.temperature = temperature;
    }

    public DayNightBean getDay() {
        return day;
    }

    public void setDay(DayNightBean day) {
        this.day = day;
    }

    public DayNightBean getNight() {
        return night;
    }

    public void setNight(DayNightBean night) {
        this.night = night;
    }

    public long getEpochDateMillis() {
        // Treats EpochDate as seconds; the long multiply keeps large values from overflowing.
        return epochDate * 1000L;
    }

    /** Start (00:00) of this forecast day in the location's own offset, in epoch millis. */
    public long getDateTimeForZore() {
        // Needs an ISO date-time with an offset, or parse throws; truncation keeps that offset, so
        // 07:00+08:00 becomes 00:00+08:00, which is 16:00 UTC the day before.
        return OffsetDateTime.parse(date).truncatedTo(ChronoUnit.DAYS).toInstant().toEpochMilli();
    }

    public String getDayIcon() {
        // Icon, text and precipitation chance all come from the day part; these getters never read
        // the night part.
        return day.getIcon();
    }

    public String getDayDesc() {
        return day.getIconPhrase();
    }

    public int getPrecipitationProbability() {
        return day.getPrecipitationProbability();
    }

    public int getTempMaxC() {
        // Converts, then rounds to the nearest int: a 71 F maximum gives 21.67 C, so 22; throws if
        // the Temperature part is absent.
        return Math.round(temperature.getMaximum().inCelsius());
    }

    public int getTempMaxF() {
        return Math.round(temperature.getMaximum().inFahrenheit());
    }

    public int getTempMinC() {
        return Math.round(temperature.getMinimum().inCelsius());
    }

    public int getTempMinF() {
        return Math.round(temperature.getMinimum().inFahrenheit());
    }

    /**
     * Used when a day is parcelled alone; inside DailyForecastBean the list is rebuilt by the
     * outer Gson parse.
     */
    public static final Parcelable.Creator<DailyForecastItemBean> CREATOR = GsonParcels.creator(DailyForecastItemBean.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GsonParcels.write(dest, this);
    }
}
