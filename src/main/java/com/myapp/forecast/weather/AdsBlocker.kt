/*
 * Two process-wide flags, each written only by its own setter and with no locking.
 */
package com.myapp.forecast.weather

/** Holds whether ads are removed (VIP) and whether they are blocked. */
object AdsBlocker {
    private var removeAds = false
    private var blocked = false

    fun setRemoveAds(remove: Boolean) {
        removeAds = remove
    }

    fun block(block: Boolean) {
        blocked = block
    }
}
