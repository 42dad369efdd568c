/*
 * Crosses component boundaries as a Parcel. The write and read sides must agree on the exact order
 * of one int, one long, then twelve ints.
 */
package com.myapp.forecast.weather.base.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One day of the air-quality forecast: the index, the day (epoch millis) and each pollutant's
 * average, minimum and maximum.
 */
class ForecastAqiItem(
    val aqiValue: Int,
    val day: Long,
    val pm10: Value,
    val pm25: Value,
    val o3: Value,
    val uvi: Value
) : Parcelable {

    class Value(val avg: Int, val min: Int, val max: Int)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(aqiValue)
        dest.writeLong(day)
        /**
         * The order is pm10, pm25, o3, uvi, each written as avg, min, max.
         */
        for (value in arrayOf(pm10, pm25, o3, uvi)) {
            dest.writeInt(value.avg)
            dest.writeInt(value.min)
            dest.writeInt(value.max)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ForecastAqiItem> {
        /**
         * The three reads fill avg, min and max in that order, which matches the write loop.
         */
        private fun readValue(parcel: Parcel) = Value(parcel.readInt(), parcel.readInt(), parcel.readInt())

        /**
         * Kotlin evaluates arguments left to right, so the four readValue calls consume pm10,
         * pm25, o3 and uvi in the order they were written.
         */
        override fun createFromParcel(parcel: Parcel): ForecastAqiItem = ForecastAqiItem(
            parcel.readInt(), parcel.readLong(),
            readValue(parcel), readValue(parcel), readValue(parcel), readValue(parcel)
        )

        override fun newArray(size: Int): Array<ForecastAqiItem?> = arrayOfNulls(size)
    }
}
