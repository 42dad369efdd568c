/*
 * A FrameLayout that holds one Callback. fetchAd returns at once when MyToolsAd.isBlockAds() is
 * true and otherwise only logs, and destory empties the view.
 */
package com.myapp.ads.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.myapp.ads.manager.MyToolsAd

/**
 * The ad row the app's lists place. An ad would be shown inside it and reported through
 * [Callback.onFirstShowAd], which makes the holder reveal its ad container. No ad network is linked
 * in this build, so no ad arrives and the container keeps its hidden state; the list goes on as it is.
 */
class NativeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Callback {
        fun onFirstShowAd()
        fun onExtActionClicked()
        fun onClickedAd()
    }

    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun fetchAd() {
        if (MyToolsAd.isBlockAds()) {
            return
        }
        "no ad to show".logt("NativeView")
    }

    /**
     * Removes the child views and drops the callback, so the view no longer references the
     * listener.
     */
    fun destory() {
        removeAllViews()
        callback = null
    }
}
