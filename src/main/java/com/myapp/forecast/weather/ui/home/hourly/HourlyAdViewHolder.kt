/*
 * Shows a native ad as a row in the hourly list. The constructor registers callbacks on the row's
 * NativeView, and loadAd asks that view to fetch an ad. The ad container becomes visible only when
 * the view reports that it has first shown an ad. hideAd collapses the container with GONE, so the
 * row takes up no space.
 */
package com.myapp.forecast.weather.ui.home.hourly

import android.view.View
import android.widget.LinearLayout

import com.myapp.forecast.weather.R as AccurateR
import com.myapp.ads.view.NativeView
import com.myapp.forecast.weather.base.util.rx.ActionEvent
import com.myapp.forecast.weather.ui.base.BaseViewHolder

import app.rx.RxBus

class HourlyAdViewHolder(view: View) : BaseViewHolder(view) {

    init {
        itemView.findViewById<NativeView>(AccurateR.id.native_view).apply {
            setCallback(object : NativeView.Callback {
                override fun onClickedAd() {

                }

                override fun onExtActionClicked() {
                    // Sends the extra-action click as an ActionEvent with code 0 to any RxBus
                    // subscriber.
                    RxBus.post(ActionEvent(0))

                }

                override fun onFirstShowAd() {
                    showAd()
                }
            })
        }
    }

    private fun showAd() {
        showChildren()
        itemView.findViewById<LinearLayout>(AccurateR.id.ad_container).visibility = View.VISIBLE

    }

    fun hideAd() {
        hideChildren()
        itemView.findViewById<LinearLayout>(AccurateR.id.ad_container).visibility = View.GONE
    }

    fun loadAd() {
        itemView.findViewById<NativeView>(AccurateR.id.native_view).fetchAd()

    }
}
