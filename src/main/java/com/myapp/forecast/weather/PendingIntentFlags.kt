/*
 * Builds PendingIntent flag sets. On API 23 and later, withImmutable(FLAG_UPDATE_CURRENT) returns
 * FLAG_UPDATE_CURRENT with FLAG_IMMUTABLE added; below that it returns the input unchanged.
 */
package com.myapp.forecast.weather

import android.app.PendingIntent
import android.os.Build

object PendingIntentFlags {

    /** Adds FLAG_IMMUTABLE, which Android 12 and later require, where the system knows it. */
    fun withImmutable(flags: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags or PendingIntent.FLAG_IMMUTABLE else flags
}
