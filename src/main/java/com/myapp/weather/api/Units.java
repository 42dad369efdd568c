/*
 * Static float conversions built on two factors, one inch as 25.4 mm and one mile as 1.609344 km.
 * Centimetres go through millimetres.
 */
package com.myapp.weather.api;

/**
 * Unit conversions for distances and precipitation amounts. Metres are whole numbers.
 */
public final class Units {
    private static final float KM_PER_MILE = 1.609344f;
    private static final float MM_PER_INCH = 25.4f;

    private Units() {
    }

    public static float km2mi(float km) {
        return km / KM_PER_MILE;
    }

    public static float mi2km(float mi) {
        return mi * KM_PER_MILE;
    }

    public static int km2m(float km) {
        return Math.round(km * 1000f);
    }

    public static int mi2m(float mi) {
        // Rounds to nearest: 2.5 mi gives 2.5*1.609344*1000 = 4023.36, which becomes 4023 m.
        return Math.round(mi * KM_PER_MILE * 1000f);
    }

    public static float mm2cm(float mm) {
        return mm / 10f;
    }

    public static float mm2in(float mm) {
        return mm / MM_PER_INCH;
    }

    public static float cm2mm(float cm) {
        return cm * 10f;
    }

    public static float cm2in(float cm) {
        // 2.54 cm gives 25.4/25.4, about 1 in.
        return cm * 10f / MM_PER_INCH;
    }

    public static float in2cm(float in) {
        return in * MM_PER_INCH / 10f;
    }

    public static float in2mm(float in) {
        return in * MM_PER_INCH;
    }
}
