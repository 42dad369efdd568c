/*
 * Sent as a Parcel of one int and two strings, read back in the order they were written.
 */
package com.myapp.forecast.weather.base.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A notification style offered on the style screen: [id] is the value stored as the notification
 * theme, [preview] the URI of its preview image.
 */
class MTNotifyTheme(val id: Int, val preview: String, val title: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(preview)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MTNotifyTheme> {
        /**
         * The reads follow the write order id, preview, title. A null string read back would throw
         * at the !!.
         */
        override fun createFromParcel(source: Parcel): MTNotifyTheme =
            MTNotifyTheme(source.readInt(), source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<MTNotifyTheme?> = arrayOfNulls(size)
    }
}
