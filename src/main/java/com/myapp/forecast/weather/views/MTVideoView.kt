/*
 * setRawData points the player at a raw resource through an android.resource URI and turns looping
 * on once the video is prepared. playVideo and stopVideo pass straight through.
 */
package com.myapp.forecast.weather.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView
import androidx.annotation.RawRes

/**
 * Plays a video from the app's raw resources in a loop.
 */
class MTVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    VideoView(context, attrs, defStyle) {

    /**
     * Call this before playVideo.
     */
    fun setRawData(@RawRes resId: Int) {
        setVideoURI(Uri.parse("android.resource://${context.packageName}/$resId"))
        setOnPreparedListener { it.isLooping = true }
    }

    fun playVideo() {
        start()
    }

    fun stopVideo() {
        stopPlayback()
    }
}
