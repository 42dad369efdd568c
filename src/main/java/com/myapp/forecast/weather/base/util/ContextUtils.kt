/*
 * Permission and list checks that need no state of their own.
 */
package com.myapp.forecast.weather.base.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * isSameList maps null to empty and then uses list equality, so null and [] match, but [1, 2] and
 * [2, 1] do not.
 */
object ContextUtils {

    /** True when either the fine or the coarse location permission is granted. */
    fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Same entries in the same order (null and empty count as the same). */
    fun <T> isSameList(first: List<T>?, second: List<T>?): Boolean =
        first.orEmpty() == second.orEmpty()
}
