/*
 * Current conditions of one location as both a Gson target and a Room row: Gson fills the API
 * fields, Room flattens the nested beans into columns through their prefixes, and the derived
 * getters read the metric or imperial halves. Parcelling goes through GsonParcels as one JSON
 * string, so every non-static field, the key fields included, survives the trip.
 */
package com.myapp.weather.api.current;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import com.google.gson.annotations.SerializedName;
import com.myapp.weather.api.base.GsonParcels;
import com.myapp.weather.api.base.MetricImperialBean;
import com.myapp.weather.api.base.MetricWindBean;

/**
 * Current conditions of a location (one item of currentconditions/v1/{locationKey}), stored in CURRENT_T.
 * locationKey, details and language are set by the app after the fetch.
 */
@Entity(tableName = "CURRENT_T", primaryKeys = {"locationKey", "details", "language"})
public class CurrentConditionBean implements Parcelable {
    // Part of the composite primary key, which Room needs non-null; with no @SerializedName, Gson
    // only fills it from a JSON key named locationKey, as in the parcel round trip.
    @NonNull
    private String locationKey;
    // Key field: rows fetched with and without details are kept apart, so one location and
    // language can hold two rows.
    private boolean details;
    // Key field; with locationKey and details it gives one row per location, detail flag and
    // language, so a later insert with the same three values targets the same row.
    @NonNull
    private String language;
    // Kept as the text the API sends; nothing here parses it.
    @SerializedName("LocalObservationDateTime")
    private String localObservationDataTime;
    @SerializedName("EpochTime")
    private long epochTime;
    // Room makes this column NOT NULL, so it must be set before the row is inserted.
    @SerializedName("WeatherText")
    @NonNull
    private String weatherDesc;
    // Icon code kept as text; like weatherDesc, a NOT NULL column.
    @SerializedName("WeatherIcon")
    @NonNull
    private String iconId;
    @SerializedName("IsDayTime")
    private boolean isDayTime;
    // An int, so a missing RelativeHumidity reads as 0, the same as a real 0 reading.
    @SerializedName("RelativeHumidity")
    private int relativeHumidity;
    @SerializedName("UVIndex")
    private int uvIndex;
    @SerializedName("UVIndexText")
    private String uvIndexStr;
    @SerializedName("CloudCover")
    private int cloudCover;
    // Its prefix temp makes Room name the nested columns temp, then metric or imperial, then the
    // UnitValueBean field, such as tempmetricvalue.
    @SerializedName("Temperature")
    @Embedded(prefix = "temp")
    private MetricImperialBean temperature;
    @SerializedName("RealFeelTemperature")
    @Embedded(prefix = "real_temp")
    private MetricImperialBean realFeelTemperature;
    // Some prefixes end in an underscore and some don't; each only has to differ from the others
    // in this entity.
    @SerializedName("RealFeelTemperatureShade")
    @Embedded(prefix = "rts_")
    private MetricImperialBean realFeelTemperatureShade;
    @SerializedName("DewPoint")
    @Embedded(prefix = "dewpoint_")
    private MetricImperialBean dewPoint;
    // Wind and gust share the MetricWindBean type, so only their prefixes keep their columns
    // apart; both reach speed through the metric reading.
    @SerializedName("Wind")
    @Embedded(prefix = "wind")
    private MetricWindBean wind;
    @SerializedName("WindGust")
    @Embedded(prefix = "windgust_")
    private MetricWindBean windGust;
    @SerializedName("Visibility")
    @Embedded(prefix = "visibility_")
    private MetricImperialBean visibility;
    @SerializedName("Ceiling")
    @Embedded(prefix = "ceil_")
    private MetricImperialBean ceiling;
    @SerializedName("Pressure")
    @Embedded(prefix = "pressure_")
    private MetricImperialBean pressure;
    // PressureTendencyBean has no embedded members, so its two fields become the columns
    // pt_localizedText and pt_code.
    @SerializedName("PressureTendency")
    @Embedded(prefix = "pt_")
    private PressureTendencyBean pressureTendency;
    @SerializedName("Past24HourTemperatureDeparture")
    @Embedded(prefix = "p24htd_")
    private MetricImperialBean past24HourTemperatureDeparture;
    // The only API-side field without @SerializedName, so Gson matches it to a JSON key named pct.
    @Embedded(prefix = "pct_")
    private MetricImperialBean pct;
    @SerializedName("WetBulbTemperature")
    @Embedded(prefix = "wbt_")
    private MetricImperialBean wetBulbTemperature;
    @SerializedName("Precip1hr")
    @Embedded(prefix = "precip1hr_")
    private MetricImperialBean precip1hr;
    @SerializedName("PrecipitationSummary")
    @Embedded(prefix = "ps_")
    private PrecipitationSummaryBean precipitationSummary;
    // Nested embeds stack prefixes: ts_, p6r, min and metric all come before each UnitValueBean
    // column name.
    @SerializedName("TemperatureSummary")
    @Embedded(prefix = "ts_")
    private TemperatureSummaryBean temperatureSummary;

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

    @NonNull
    public String getLanguage() {
        return language;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
    }

    public String getLocalObservationDataTime() {
        return localObservationDataTime;
    }

    public void setLocalObservationDataTime(String localObservationDataTime) {
        this.localObservationDataTime = localObservationDataTime;
    }

    public long getEpochTime() {
        return epochTime;
    }

    public void setEpochTime(long epochTime) {
        this.epochTime = epochTime;
    }

    @NonNull
    public String getWeatherDesc() {
        return weatherDesc;
    }

    public void setWeatherDesc(@NonNull String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    @NonNull
    public String getIconId() {
        return iconId;
    }

    public void setIconId(@NonNull String iconId) {
        this.iconId = iconId;
    }

    public boolean isDayTime() {
        return isDayTime;
    }

    public void setDayTime(boolean isDayTime) {
        this.isDayTime = isDayTime;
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

    public String getUvIndexStr() {
        return uvIndexStr;
    }

    public void setUvIndexStr(String uvIndexStr) {
        this.uvIndexStr = uvIndexStr;
    }

    public int getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(int cloudCover) {
        this.cloudCover = cloudCover;
    }

    public MetricImperialBean getTemperature() {
        return temperature;
    }

    public void setTemperature(MetricImperialBean temperature) {
        this.temperature = temperature;
    }

    public MetricImperialBean getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public void setRealFeelTemperature(MetricImperialBean realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    public MetricImperialBean getRealFeelTemperatureShade() {
        return realFeelTemperatureShade;
    }

    public void setRealFeelTemperatureShade(MetricImperialBean realFeelTemperatureShade) {
        this.realFeelTemperatureShade = realFeelTemperatureShade;
    }

    public MetricImperialBean getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(MetricImperialBean dewPoint) {
        this.dewPoint = dewPoint;
    }

    public MetricWindBean getWind() {
        return wind;
    }

    public void setWind(MetricWindBean wind) {
        this.wind = wind;
    }

    public MetricWindBean getWindGust() {
        return windGust;
    }

    public void setWindGust(MetricWindBean windGust) {
        this.windGust = windGust;
    }

    public MetricImperialBean getVisibility() {
        return visibility;
    }

    public void setVisibility(MetricImperialBean visibility) {
        this.visibility = visibility;
    }

    public MetricImperialBean getCeiling() {
        return ceiling;
    }

    public void setCeiling(MetricImperialBean ceiling) {
        this.ceiling = ceiling;
    }

    public MetricImperialBean getPressure() {
        return pressure;
    }

    public void setPressure(MetricImperialBean pressure) {
        this.pressure = pressure;
    }

    public PressureTendencyBean getPressureTendency() {
        return pressureTendency;
    }

    public void setPressureTendency(PressureTendencyBean pressureTendency) {
        this.pressureTendency = pressureTendency;
    }

    public MetricImperialBean getPast24HourTemperatureDeparture() {
        return past24HourTemperatureDeparture;
    }

    public void setPast24HourTemperatureDeparture(MetricImperialBean past24HourTemperatureDeparture) {
        this.past24HourTemperatureDeparture = past24HourTemperatureDeparture;
    }

    public MetricImperialBean getPct() {
        return pct;
    }

    public void setPct(MetricImperialBean pct) {
        this.pct = pct;
    }

    public MetricImperialBean getWetBulbTemperature() {
        return wetBulbTemperature;
    }

    public void setWetBulbTemperature(MetricImperialBean wetBulbTemperature) {
        this.wetBulbTemperature = wetBulbTemperature;
    }

    public MetricImperialBean getPrecip1hr() {
        return precip1hr;
    }

    public void setPrecip1hr(MetricImperialBean precip1hr) {
        this.precip1hr = precip1hr;
    }

    public PrecipitationSummaryBean getPrecipitationSummary() {
        return precipitationSummary;
    }

    public void setPrecipitationSummary(PrecipitationSummaryBean precipitationSummary) {
        this.precipitationSummary = precipitationSummary;
    }

    public TemperatureSummaryBean getTemperatureSummary() {
        return temperatureSummary;
    }

    public void setTemperatureSummary(TemperatureSummaryBean temperatureSummary) {
        this.temperatureSummary = temperatureSummary;
    }

    // Throws NullPointerException when the response had no Temperature or no Metric group; the
    // metric reading is converted to Celsius if its unit code says Fahrenheit.
    public float getTempC() {
        return temperature.getMetric().inCelsius();
    }

    // Reads the imperial group, independent of the metric one that getTempC reads.
    public float getTempF() {
        return temperature.getImperial().inFahrenheit();
    }

    // Same pattern for the RealFeel reading, with the same null and parse rules.
    public float getRealFeelTempC() {
        return realFeelTemperature.getMetric().inCelsius();
    }

    public float getRealFeelTempF() {
        return realFeelTemperature.getImperial().inFahrenheit();
    }

    public float getDewpointC() {
        return dewPoint.getMetric().inCelsius();
    }

    public float getDewpointF() {
        return dewPoint.getImperial().inFahrenheit();
    }

    /** Pressure in millibars, as the API gives it in the metric group. */
    public float getPressureMbar() {
        // Parses the value text on each call and ignores its unit code; all the pressure getters
        // below scale this result, taking 1013 mbar as the example.
        return Float.parseFloat(pressure.getMetric().getValue());
    }

    /** Hectopascals equal millibars. */
    public float getPressure_hPha() {
        return getPressureMbar();
    }

    public float getPressureBar() {
        // 1013 / 1000 = 1.013 bar; none of these results is rounded.
        return getPressureMbar() / 1000f;
    }

    public float getPressurePsi() {
        // 1013 * 0.0145038 ≈ 14.69 psi.
        return getPressureMbar() * 0.0145038f;
    }

    public float getPressureInHg() {
        // 1013 * 0.02953 ≈ 29.91 inHg.
        return getPressureMbar() * 0.02953f;
    }

    public float getPressureMmHg() {
        // 1013 * 0.750062 ≈ 759.81 mmHg.
        return getPressureMbar() * 0.750062f;
    }

    // Rebuilds the bean with Gson from the single JSON string that writeToParcel writes; Gson
    // skips static fields, so this field is not in that JSON.
    public static final Parcelable.Creator<CurrentConditionBean> CREATOR = GsonParcels.creator(CurrentConditionBean.class);

    @Override
    public int describeContents() {
        // No file descriptors are written, only a string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Everything goes into one string, so a change to a field's type or @SerializedName
        // changes the parcel format as well.
        GsonParcels.write(dest, this);
    }
}
