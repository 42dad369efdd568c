/*
 * Holds the ad switches as plain fields of one process-wide object. init sets the VIP and block
 * flags from the caller, the setters change them later, and setup records which networks are
 * enabled.
 */
package com.myapp.forecast.weather

import android.content.Context

/**
 * Ad switches of the app: VIP (remove ads), the remote block flag and which ad networks are
 * on. Interstitials are shown before some screens open; the screen opens whether or not an ad
 * shows.
 */
object AdConfigurator {
    private var removeAds = false
    private var blockAds = false
    private var admobEnabled = false
    private var fbEnabled = false

    /**
     * The context is not read; only the two flags are stored.
     */
    fun init(context: Context, isVip: Boolean, isBlockAds: Boolean) {
        removeAds = isVip
        blockAds = isBlockAds
    }

    fun setRemoveAds(remove: Boolean) {
        removeAds = remove
    }

    fun setBlockAds(block: Boolean) {
        blockAds = block
    }

    fun setup(admobEnabled: Boolean, fbEnabled: Boolean) {
        this.admobEnabled = admobEnabled
        this.fbEnabled = fbEnabled
    }

    /**
     * Shows an interstitial where one may show, then runs `onClosed`, which opens the next
     * screen. No ad network delivers interstitials in this build, so `onClosed` runs at once.
     */
    fun showInterstitial(context: Context, onClosed: () -> Unit) {
        // Runs on the caller's thread before this returns.
        onClosed()
    }
}
