/*
 * Starts the Audience Network ads SDK only when the SDK does not already report itself
 * initialized, building its init settings with a listener of this class whose callback ignores the
 * result, so repeat calls of initialize2 do nothing.
 */
package com.myapp.forecast.weather

import android.content.Context
import com.facebook.ads.AudienceNetworkAds

class AudienceNetworkInitListener : AudienceNetworkAds.InitListener {
    override fun onInitialized(result: AudienceNetworkAds.InitResult?) {

    }

    companion object {
        /**
         * Initialize the Audience Network SDK, if not already initialized.
         */
        fun initialize2(context: Context) {
            if (!AudienceNetworkAds.isInitialized(context)) {
                AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(
                        AudienceNetworkInitListener()
                    ).initialize()
            }
        }
    }
}
