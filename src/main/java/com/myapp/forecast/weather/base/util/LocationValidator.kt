/*
 * The bounds are inclusive, so 90 and -180 pass, and NaN fails every comparison and so is
 * rejected.
 */
package com.myapp.forecast.weather.base.util

object LocationValidator {

    /** Latitude within -90..90 and longitude within -180..180. */
    fun isValidCoordinate(latitude: Double, longitude: Double): Boolean =
        latitude in -90.0..90.0 && longitude in -180.0..180.0
}
