/*
 * Holds one public int constant whose value is zero.
 */
package com.myapp.accuate.weather;

public class WeatherDefaults {
    public static final int DEFAULT_VALUE = 0;
}
