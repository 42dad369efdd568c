/*
 * Holds one half of a forecast day as Gson reads it: an icon code, its phrase, the chance of
 * precipitation and the wind, which uses WindBean so its speed carries a single unit.
 */
package com.myapp.weather.api.forecast;

import com.google.gson.annotations.SerializedName;
import com.myapp.weather.api.base.WindBean;

/**
 * The day or the night part of a forecast day.
 */
public class DayNightBean {
    /**
     * Kept as text; DailyForecastItemBean.getDayIcon returns it as is.
     */
    @SerializedName("Icon")
    private String icon;
    @SerializedName("IconPhrase")
    private String iconPhrase;
    /**
     * An int, so a missing key reads as 0, the same as a stated zero chance.
     */
    @SerializedName("PrecipitationProbability")
    private int precipitationProbability;
    @SerializedName("Wind")
    private WindBean wind;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconPhrase() {
        return iconPhrase;
    }

    public void setIconPhrase(String iconPhrase) {
        this.iconPhrase = iconPhrase;
    }

    public int getPrecipitationProbability() {
        return precipitationProbability;
    }

    public void setPrecipitationProbability(int precipitationProbability) {
        this.precipitationProbability = precipitationProbability;
    }

    public WindBean getWind() {
        return wind;
    }

    public void setWind(WindBean wind) {
        this.wind = wind;
    }
}
