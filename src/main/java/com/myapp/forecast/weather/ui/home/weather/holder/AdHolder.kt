/*
 * Base for list rows that hold an ad: show and hide toggle the row's children, refreshAd fetches
 * into the nativeAd view, and destroyAd is a no-op here.
 */
package com.myapp.forecast.weather.ui.home.weather.holder

import android.view.View
import com.myapp.ads.view.NativeView
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.ui.base.AnimatedHolder

/**
 * A list row that holds a native ad (view id nativeAd): shown or hidden with its children, reloaded
 * on refresh.
 */
open class AdHolder(itemView: View) : AnimatedHolder(itemView) {

    open fun hideAd() {
        hideChildren()
    }

    open fun showAd() {
        showChildren()
    }

    open fun destroyAd() {}

    open fun refreshAd() {
        // A row without a nativeAd view fetches nothing.
        itemView.findViewById<NativeView>(R.id.nativeAd)?.fetchAd()
    }
}
