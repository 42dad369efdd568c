/*
 * Base of the two wind shapes: subclasses supply one stored speed through speedValue, and the
 * getters turn it into km/h first, then derive mph, knots and m/s from that rounded figure.
 */
package com.myapp.weather.api.base;

import androidx.room.Embedded;
import com.google.gson.annotations.SerializedName;
import com.myapp.weather.api.UnitType;

/**
 * Wind of a forecast or observation: the direction and the speed in every unit the app shows.
 * The speed is stored as the API gives it (km/h or mi/h) and converted here.
 */
public abstract class WindUnitsBean {
    @SerializedName("Direction")
    @Embedded(prefix = "dir")
    private DirectionBean direction;

    public DirectionBean getDirection() {
        return direction;
    }

    public void setDirection(DirectionBean direction) {
        this.direction = direction;
    }

    /** The stored speed the units below are computed from. */
    protected abstract UnitValueBean speedValue();

    public float getSpeedByKmh() {
        UnitValueBean speed = speedValue();
        float v = Float.parseFloat(speed.getValue());
        // Only a miles-per-hour code is converted; 10 mi/h gives 16.09344, rounded to 16.1 km/h,
        // and any other code is taken as km/h.
        return round1(speed.getUnitType() == UnitType.MILES_PER_HOUR ? v * 1.609344f : v);
    }

    public float getSpeedByMph() {
        // Built on the already rounded km/h value: 16.1 / 1.609344 gives 10.0.
        return round1(getSpeedByKmh() / 1.609344f);
    }

    public float getSpeedByKt() {
        return round1(getSpeedByKmh() / 1.852f);
    }

    public float getSpeedByMs() {
        return round1(getSpeedByKmh() / 3.6f);
    }

    public float getDirectionValue() {
        // Throws NullPointerException when no Direction was read.
        return direction.getDegrees();
    }

    public String getDirectionName() {
        return direction.getLocalized();
    }

    private static float round1(float v) {
        return Math.round(v * 10f) / 10f;
    }
}
