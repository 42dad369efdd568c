/*
 * The bands are -1 and below for freezing, 0 to 14 for cool, 15 to 25 for warm, and 26 and up for
 * hot.
 */
package com.myapp.forecast.weather.base.util

import androidx.annotation.DrawableRes
import com.myapp.forecast.weather.R

/** Small notification icons that tell the temperature band: freezing, cool, warm or hot. */
class TempIconUtils {

    @DrawableRes
    fun getTempIcon(temp: Int): Int = when {
        temp < 0 -> R.drawable.ic_temp_freezing
        temp < 15 -> R.drawable.ic_temp_cool
        temp < 26 -> R.drawable.ic_temp_warm
        else -> R.drawable.ic_temp_hot
    }
}
