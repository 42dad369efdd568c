/*
 * Groups the precipitation totals of a current-conditions reading by window, from the past hour to
 * the past 24 hours plus a Precipitation value, each a MetricImperialBean; CurrentConditionBean
 * embeds it under the ps_ prefix, so all its columns live in CURRENT_T.
 */
package com.myapp.weather.api.current;

import androidx.room.Embedded;
import com.google.gson.annotations.SerializedName;
import com.myapp.weather.api.base.MetricImperialBean;

/**
 * Precipitation amounts of the past hours.
 */
public class PrecipitationSummaryBean {
    /**
     * Prefixes are short because they stack: this one's metric value column is ps_, p_, metric and
     * value joined.
     */
    @SerializedName("Precipitation")
    @Embedded(prefix = "p_")
    private MetricImperialBean precipitation;
    /**
     * Window prefixes are the hour counts, so each must stay unique within the bean; a new window
     * needs a new prefix.
     */
    @SerializedName("PastHour")
    @Embedded(prefix = "1_")
    private MetricImperialBean pastHour;
    /**
     * Each window comes from its own JSON key; a key missing from the response leaves the field
     * null and, once stored, its columns empty.
     */
    @SerializedName("Past3Hours")
    @Embedded(prefix = "3_")
    private MetricImperialBean past3Hours;
    @SerializedName("Past6Hours")
    @Embedded(prefix = "6_")
    private MetricImperialBean past6Hours;
    @SerializedName("Past9Hours")
    @Embedded(prefix = "9_")
    private MetricImperialBean past9Hours;
    @SerializedName("Past12Hours")
    @Embedded(prefix = "12_")
    private MetricImperialBean past12Hours;
    @SerializedName("Past18Hours")
    @Embedded(prefix = "18_")
    private MetricImperialBean past18Hours;
    /**
     * The widest window, read from Past24Hours; nothing here checks that wider windows hold at
     * least as much as narrower ones.
     */
    @SerializedName("Past24Hours")
    @Embedded(prefix = "24_")
    private MetricImperialBean past24Hours;

    public MetricImperialBean getPrecipitation() {
        return precipitation;
    }

    public void setPrecipitation(MetricImperialBean precipitation) {
        this.precipitation = precipitation;
    }

    public MetricImperialBean getPastHour() {
        return pastHour;
    }

    public void setPastHour(MetricImperialBean pastHour) {
        this.pastHour = pastHour;
    }

    public MetricImperialBean getPast3Hours() {
        return past3Hours;
    }

    public void setPast3Hours(MetricImperialBean past3Hours) {
        this.past3Hours = past3Hours;
    }

    public MetricImperialBean getPast6Hours() {
        return past6Hours;
    }

    public void setPast6Hours(MetricImperialBean past6Hours) {
        this.past6Hours = past6Hours;
    }

    public MetricImperialBean getPast9Hours() {
        return past9Hours;
    }

    public void setPast9Hours(MetricImperialBean past9Hours) {
        this.past9Hours = past9Hours;
    }

    public MetricImperialBean getPast12Hours() {
        return past12Hours;
    }

    public void setPast12Hours(MetricImperialBean past12Hours) {
        this.past12Hours = past12Hours;
    }

    public MetricImperialBean getPast18Hours() {
        return past18Hours;
    }

    public void setPast18Hours(MetricImperialBean past18Hours) {
        this.past18Hours = past18Hours;
    }

    public MetricImperialBean getPast24Hours() {
        return past24Hours;
    }

    public void setPast24Hours(MetricImperialBean past24Hours) {
        this.past24Hours = past24Hours;
    }
}
