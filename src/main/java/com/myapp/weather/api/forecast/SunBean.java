/*
 * Holds a sunrise and sunset pair, each given both as a string and as a number. The two Millies
 * getters scale the numbers by 1000, treating them as seconds.
 */
package com.myapp.weather.api.forecast;

import com.google.gson.annotations.SerializedName;

/**
 * Sun rise and set of a forecast day.
 */
public class SunBean {
    @SerializedName("Rise")
    private String rise;
    @SerializedName("EpochRise")
    private long epochRise;
    @SerializedName("Set")
    private String set;
    @SerializedName("EpochSet")
    private long epochSet;

    public String getRise() {
        return rise;
    }

    public void setRise(String rise) {
        this.rise = rise;
    }

    public long getEpochRise() {
        return epochRise;
    }

    public void setEpochRise(long epochRise) {
        this.epochRise = epochRise;
    }

    public String getSet() {
        return set;
    }

    public void setSet(String set) {
        this.set = set;
    }

    public long getEpochSet() {
        return epochSet;
    }

    public void setEpochSet(long epochSet) {
        this.epochSet = epochSet;
    }

    /**
     * Example: an epochRise of 1,700,000,000 gives 1,700,000,000,000. A missing EpochRise stays 0
     * and returns 0 rather than failing.
     */
    public long getEpochRiseMillies() {
        return epochRise * 1000L;
    }

    public long getEpochSetMillies() {
        return epochSet * 1000L;
    }
}
