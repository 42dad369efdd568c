/*
 * Holds one hourly forecast entry, which serves three roles. Gson fills the JSON-annotated fields,
 * Room stores the bean as one row of HOURLY_T, and Parcelable passes it between Android components
 * through GsonParcels. The six fields without @SerializedName are never filled by Gson, yet they
 * form the composite primary key. They must therefore be set before the row is inserted, and
 * together they decide which stored row a fetch replaces. Every nested UnitValueBean or WindBean
 * is flattened into columns named with its prefix. The temperature getters read from those nested
 * objects.
 */
package com.myapp.weather.api.forecast;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import com.google.gson.annotations.SerializedName;
import com.myapp.weather.api.base.GsonParcels;
import com.myapp.weather.api.base.UnitValueBean;
import com.myapp.weather.api.base.WindBean;

/**
 * One hour of forecasts/v1/hourly/{num}hour/{locationKey}, stored in HOURLY_T. The tags (locationKey, language,
 * position, groupNum, details, metric) are set by the app after the fetch. Values come in the unit asked
 * for (metric or not); the C/F getters convert.
 */
@Entity(tableName = "HOURLY_T", primaryKeys = {"locationKey", "language", "position", "groupNum", "details", "metric"})
public class HourlyForecastBean implements Parcelable {
    // A key column with no JSON source, so Gson leaves it null. Room needs it non-null because it
    // is part of the primary key.
    @NonNull
    private String locationKey;
    @NonNull
    private String language;
    // The primaryKeys list uses the name position, so this column name and that list must change
    // together.
    @ColumnInfo(name = "position")
    private int hourlyPosition;
    // Part of the key. Two fetches of the same hour that differ only in groupNum, details or
    // metric are stored as separate rows rather than overwriting each other.
    private int groupNum;
    private boolean details;
    // Records whether the stored values were requested in metric units. Because it is part of the
    // key, a metric row and an imperial row can exist for the same hour.
    private boolean metric;
    // Gson ignores @NonNull. If a response lacks DateTime, this field is still null even though
    // Room declares its column NOT NULL.
    @SerializedName("DateTime")
    @NonNull
    private String dateTime;
    @SerializedName("EpochDateTime")
    private long epochDateTime;
    // Same caveat as dateTime: the annotation only shapes the Room column and is not checked when
    // Gson parses.
    @SerializedName("WeatherIcon")
    @NonNull
    private String weatherIcon;
    @SerializedName("IconPhrase")
    @NonNull
    private String iconPhrase;
    @SerializedName("IsDaylight")
    private boolean isDaylight;
    @SerializedName("RelativeHumidity")
    private int relativeHumidity;
    @SerializedName("UVIndex")
    private int uvIndex;
    @SerializedName("UVIndexText")
    private String uvIndexText;
    @SerializedName("PrecipitationProbability")
    private int precipitationProbability;
    @SerializedName("RainProbability")
    private int rainProbability;
    @SerializedName("SnowProbability")
    private int snowProbability;
    @SerializedName("IceProbability")
    private int iceProbability;
    @SerializedName("CloudCover")
    private int cloudCover;
    // Flattened into temp_-prefixed columns. If this object is null, every temp_ column is stored
    // as null.
    @SerializedName("Temperature")
    @Embedded(prefix = "temp_")
    private UnitValueBean temperature;
    // The prefixes must stay distinct across all embedded fields. Two UnitValueBeans with the same
    // prefix would produce clashing column names, and changing a prefix renames the stored
    // columns.
    @SerializedName("RealFeelTemperature")
    @Embedded(prefix = "rtemp_")
    private UnitValueBean realFeelTemperature;
    @SerializedName("WetBulbTemperature")
    @Embedded(prefix = "wbt_")
    private UnitValueBean wetBulbTemperature;
    // Declared non-null for Room, but Gson leaves it null when DewPoint is absent, and
    // getDewPointC or getDewPointF would then throw.
    @SerializedName("DewPoint")
    @Embedded(prefix = "dp_")
    @NonNull
    private UnitValueBean dewPoint;
    // Wind and windGust share the WindBean type. Their different prefixes, wind_ and wg_, are what
    // keep their columns apart.
    @SerializedName("Wind")
    @Embedded(prefix = "wind_")
    private WindBean wind;
    @SerializedName("WindGust")
    @Embedded(prefix = "wg_")
    private WindBean windGust;
    // Non-null for Room only. Like dewPoint, it relies on the response always carrying Visibility.
    @SerializedName("Visibility")
    @Embedded(prefix = "visibility_")
    @NonNull
    private UnitValueBean visibility;
    @SerializedName("Ceiling")
    @Embedded(prefix = "ceiling_")
    private UnitValueBean ceiling;
    @SerializedName("Rain")
    @Embedded(prefix = "rain_")
    private UnitValueBean rain;
    @SerializedName("Snow")
    @Embedded(prefix = "snow_")
    private UnitValueBean snow;
    @SerializedName("Ice")
    @Embedded(prefix = "ice_")
    private UnitValueBean ice;
    @SerializedName("TotalLiquid")
    @Embedded(prefix = "liquid_")
    private UnitValueBean totalLiquid;

    @NonNull
    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(@NonNull String locationKey) {
        this.locationKey = locationKey;
    }

    @NonNull
    public String getLanguage() {
        return language;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
    }

    public int getHourlyPosition() {
        return hourlyPosition;
    }

    public void setHourlyPosition(int hourlyPosition) {
        this.hourlyPosition = hourlyPosition;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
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

    @NonNull
    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(@NonNull String dateTime) {
        this.dateTime = dateTime;
    }

    public long getEpochDateTime() {
        return epochDateTime;
    }

    public void setEpochDateTime(long epochDateTime) {
        this.epochDateTime = epochDateTime;
    }

    @NonNull
    public String getWeatherIcon() {
        return weatherIcon;
    }

    public void setWeatherIcon(@NonNull String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    @NonNull
    public String getIconPhrase() {
        return iconPhrase;
    }

    public void setIconPhrase(@NonNull String iconPhrase) {
        this.iconPhrase = iconPhrase;
    }

    public boolean isDaylight() {
        return isDaylight;
    }

    public void setDaylight(boolean isDaylight) {
        this.isDaylight = isDaylight;
    }

    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    public void setRelativeHumidity(int relativeHumidity) {
        this.relativeHumidity = relativeHumidity;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }

    public String getUvIndexText() {
        return uvIndexText;
    }

    public void setUvIndexText(String uvIndexText) {
        this.uvIndexText = uvIndexText;
    }

    public int getPrecipitationProbability() {
        return precipitationProbability;
    }

    public void setPrecipitationProbability(int precipitationProbability) {
        this.precipitationProbability = precipitationProbability;
    }

    public int getRainProbability() {
        return rainProbability;
    }

    public void setRainProbability(int rainProbability) {
        this.rainProbability = rainProbability;
    }

    public int getSnowProbability() {
        return snowProbability;
    }

    public void setSnowProbability(int snowProbability) {
        this.snowProbability = snowProbability;
    }

    public int getIceProbability() {
        return iceProbability;
    }

    public void setIceProbability(int iceProbability) {
        this.iceProbability = iceProbability;
    }

    public int getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(int cloudCover) {
        this.cloudCover = cloudCover;
    }

    public UnitValueBean getTemperature() {
        return temperature;
    }

    public void setTemperature(UnitValueBean temperature) {
        this.temperature = temperature;
    }

    public UnitValueBean getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public void setRealFeelTemperature(UnitValueBean realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    public UnitValueBean getWetBulbTemperature() {
        return wetBulbTemperature;
    }

    public void setWetBulbTemperature(UnitValueBean wetBulbTemperature) {
        this.wetBulbTemperature = wetBulbTemperature;
    }

    @NonNull
    public UnitValueBean getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(@NonNull UnitValueBean dewPoint) {
        this.dewPoint = dewPoint;
    }

    public WindBean getWind() {
        return wind;
    }

    public void setWind(WindBean wind) {
        this.wind = wind;
    }

    public WindBean getWindGust() {
        return windGust;
    }

    public void setWindGust(WindBean windGust) {
        this.windGust = windGust;
    }

    @NonNull
    public UnitValueBean getVisibility() {
        return visibility;
    }

    public void setVisibility(@NonNull UnitValueBean visibility) {
        this.visibility = visibility;
    }

    public UnitValueBean getCeiling() {
        return ceiling;
    }

    public void setCeiling(UnitValueBean ceiling) {
        this.ceiling = ceiling;
    }

    public UnitValueBean getRain() {
        return rain;
    }

    public void setRain(UnitValueBean rain) {
        this.rain = rain;
    }

    public UnitValueBean getSnow() {
        return snow;
    }

    public void setSnow(UnitValueBean snow) {
        this.snow = snow;
    }

    public UnitValueBean getIce() {
        return ice;
    }

    public void setIce(UnitValueBean ice) {
        this.ice = ice;
    }

    public UnitValueBean getTotalLiquid() {
        return totalLiquid;
    }

    public void setTotalLiquid(UnitValueBean totalLiquid) {
        this.totalLiquid = totalLiquid;
    }

    // Scales epochDateTime by 1000, treating it as seconds. For example, 1,700,000,000 becomes
    // 1,700,000,000,000. An entry with no EpochDateTime yields 0.
    public long getEpochDateMillies() {
        return epochDateTime * 1000L;
    }

    // Dereferences temperature without a check, so it throws NullPointerException for an entry
    // whose Temperature was missing. The conversion itself happens in UnitValueBean.
    public float getTempC() {
        return temperature.inCelsius();
    }

    public float getTempF() {
        return temperature.inFahrenheit();
    }

    // Same pattern as getTempC, but applied to realFeelTemperature, so it has the same null
    // precondition.
    public float getRealFeelTempC() {
        return realFeelTemperature.inCelsius();
    }

    public float getRealFeelTempF() {
        return realFeelTemperature.inFahrenheit();
    }

    // Reads the non-null-declared dewPoint, so it holds only if the JSON supplied DewPoint.
    public float getDewPointC() {
        return dewPoint.inCelsius();
    }

    public float getDewPointF() {
        return dewPoint.inFahrenheit();
    }

    // Rebuilds instances through the same GsonParcels helper that writeToParcel uses. The two
    // sides must stay paired.
    public static final Parcelable.Creator<HourlyForecastBean> CREATOR = GsonParcels.creator(HourlyForecastBean.class);

    // Returns 0 because the parcel carries no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GsonParcels.write(dest, this);
    }
}
