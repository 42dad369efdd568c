/*
 * Sent between components as a Parcel of one int and three strings. The read side depends on the
 * write order and on every string being non-null.
 */
package com.myapp.forecast.weather.base.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An icon style offered on the style screen: [id] is the value stored as the icon type, [preview]
 * and [previewBg] are image URIs of the icon set and of its background.
 */
class MTIconTheme(val id: Int, val preview: String, val previewBg: String, val title: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(preview)
        dest.writeString(previewBg)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MTIconTheme> {
        /**
         * The reads follow the write order id, preview, previewBg, title. A null string read back
         * throws at the !!.
         */
        override fun createFromParcel(source: Parcel): MTIconTheme =
            MTIconTheme(source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<MTIconTheme?> = arrayOfNulls(size)
    }
}
