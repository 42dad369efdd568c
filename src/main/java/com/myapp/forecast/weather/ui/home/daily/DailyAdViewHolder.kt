/*
 * Binds a native ad row in the daily forecast list: the ad container keeps its layout visibility
 * until the ad is first shown, and then the holder makes it visible. The list's owner calls loadAd
 * to request an ad and hideAdContainer to collapse the row again.
 */
package com.myapp.forecast.weather.ui.home.daily

import android.view.View
import android.widget.LinearLayout
import app.rx.RxBus
import com.myapp.forecast.weather.R as AccurateR
import com.myapp.ads.view.NativeView
import com.myapp.forecast.weather.base.util.rx.ActionEvent
import com.myapp.forecast.weather.ui.base.BaseViewHolder

class DailyAdViewHolder(view: View) : BaseViewHolder(view) {

    init {
        // Registered in init, so the callback is in place before any loadAd call on this holder.
        itemView.findViewById<NativeView>(AccurateR.id.nativeView).setCallback(object : NativeView.Callback {

            override fun onFirstShowAd() {
                showAdContainer()
            }

            override fun onExtActionClicked() {
                // Broadcast the ad's extra action click
                RxBus.post(ActionEvent(0))
            }

            override fun onClickedAd() {
            }
        })
    }

    private fun showAdContainer() {
        showChildren()

        getAdContainer().visibility = View.VISIBLE
    }

    fun hideAdContainer() {
        hideChildren()

        getAdContainer().visibility = View.GONE
    }

    private fun getAdContainer(): LinearLayout {
        return itemView.findViewById<LinearLayout>(AccurateR.id.ad_container)
    }

    fun loadAd() {
        itemView.findViewById<NativeView>(AccurateR.id.nativeView).fetchAd()
    }

}
