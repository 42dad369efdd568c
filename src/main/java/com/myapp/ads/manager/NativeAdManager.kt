/*
 * Keeps one NativeAdManager per placement id in a map guarded by its own lock. getInstance creates
 * or returns the manager, and getManager only looks it up, returning null before the first
 * getInstance for that id.
 */
package com.myapp.ads.manager

import com.myapp.ads.view.logt

/**
 * The native ad of one placement, kept by placement id so that the views of that slot find it.
 * No ad network is linked in this build (the Audience Network classes are a stand-in that never
 * delivers an ad), so a preload asks for nothing and no ad is ever held.
 */
class NativeAdManager private constructor(val placeId: String, val fbPlacementId: String) {

    fun preloadAd() {
        if (MyToolsAd.isBlockAds()) {
            return
        }
        "no ad network for $fbPlacementId".logt("NativeAdManager")
    }

    companion object {
        private val managers = HashMap<String, NativeAdManager>()

        fun getManager(id: String): NativeAdManager? = synchronized(managers) { managers[id] }

        fun getInstance(placeId: String, fbPlacementId: String): NativeAdManager = synchronized(managers) {
            // The first call for a placeId fixes fbPlacementId; later calls with another value get
            // the existing manager.
            managers.getOrPut(placeId) { NativeAdManager(placeId, fbPlacementId) }
        }
    }
}
