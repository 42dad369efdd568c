/*
 * Shows or hides a native ad slot according to VIP state. VIP changes are observed through the
 * view model's lifecycle owner, and becoming VIP empties and hides the ad container. If the user
 * is not VIP at construction, a NativeView callback makes the container visible on the first ad
 * impression and forwards the extra action to the view model. The show and hide overrides call the
 * base class first, then set the container's visibility.
 */
package com.myapp.forecast.weather.ui.home.weather.holder

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.settings.VipState
import com.myapp.ads.view.NativeView
import com.myapp.forecast.weather.ui.home.WeatherViewModel

class NativeAdHolder(itemView: View, viewModel: WeatherViewModel) : AdHolder(itemView) {
    init {
        // Without a lifecycle owner the holder never reacts to VIP changes.
        viewModel.lifecycleOwner?.let { owner ->
            VipState.vipLiveData.observe(
                owner
            ) {
                onAdVisibilityChanged(
                    owner,
                    this@NativeAdHolder,
                    it
                )
            }
        }
        // VIP state is read only once, here, so the callback is installed only for users who are
        // not VIP when the holder is built.
        if (!VipState.isVip) {
            itemView.findViewById<NativeView>(com.myapp.forecast.weather.R.id.nativeAd)
                .setCallback(object : NativeView.Callback {
                    override fun onClickedAd() {
                    }

                    override fun onFirstShowAd() {
                        this@NativeAdHolder.showAd()
                    }

                    override fun onExtActionClicked() {
                        viewModel.openExtAction()
                    }

                })
        }
    }

    private fun onAdVisibilityChanged(owner: LifecycleOwner, holder: NativeAdHolder, it: Boolean) {
        // Only a change to VIP acts; losing VIP status leaves the container as it is.
        if (it) {
            // Errors, OutOfMemoryError included, are caught and dropped so a failed teardown does
            // not escape the observer.
            try {
                holder.itemView.findViewById<FrameLayout>(com.myapp.forecast.weather.R.id.ad_container).visibility =
                    View.GONE
                holder.itemView.findViewById<FrameLayout>(com.myapp.forecast.weather.R.id.ad_container)
                    .removeAllViews()
                holder.hideAd()
            }catch (e:OutOfMemoryError){

            }catch (e:Exception){

            }
        }
    }

    override fun hideAd() {
        super.hideAd()
        itemView.findViewById<FrameLayout>(com.myapp.forecast.weather.R.id.ad_container).visibility =
            View.GONE
    }

    override fun showAd() {
        super.showAd()
        itemView.findViewById<FrameLayout>(com.myapp.forecast.weather.R.id.ad_container).visibility =
            View.VISIBLE
    }

    override fun destroyAd() {
        // Errors from tearing down the native view are dropped so the base destroyAd still runs.
        try {
            itemView.findViewById<NativeView>(com.myapp.forecast.weather.R.id.nativeAd)
                .destory()
        }catch (e:OutOfMemoryError){

        }catch (e:Exception){

        }
        super.destroyAd()
    }

    /**
     * After any refresh by the base class, VIP users get the container hidden again.
     */
    override fun refreshAd() {
        super.refreshAd()
        if (VipState.isVip) {
            hideAd()
        }
    }


}
