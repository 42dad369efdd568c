/*
 * Keeps process-wide ad state in one singleton: removal and config block flags, a show-ad switch,
 * a slot map keyed by slot id, and a rate limiter. Both init overloads store the application
 * context and the limiter. Only the Context overload initializes MobileAds, while the
 * Configuration overload also applies the flags and remote slots. isBlockAds combines the flags,
 * so ads count as blocked until controlSHowAdFlag is set true.
 */
package com.myapp.ads.manager

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.myapp.ads.model.AdConfig
import com.myapp.ads.model.AdSlotInfo
import com.myapp.ads.util.RateLimiter
import java.util.concurrent.TimeUnit

object MyToolsAd {
    internal var isRemoveADs: Boolean = false
    internal var isConfigBlaock: Boolean = false
    internal var slotConfig: MutableMap<String, AdSlotInfo>? = mutableMapOf()
    internal var debugSlotAd: String? = null
    internal var blockPlaces: List<String>? = null

    var sAdmobTestId: String? = null
    var controlSHowAdFlag: Boolean = false
    lateinit var applicationContext: Context
    var sRateLimiter = Configuration.DEFAULT_RATE_LIMITER


    /**
     * A null list leaves the map as it is. A non-null list replaces every entry, and for duplicate
     * ids the last item wins.
     */
    fun setSlotConfig(slots: List<AdSlotInfo>?) {
        slots?.let {
            slotConfig!!.clear()
            for (item in it) {
                slotConfig!!.put(item.id, item)
            }
        }
    }

    fun init(config: Configuration) {
        // Any exception, such as one from a null context, is caught and dropped, and fields
        // assigned before it keep their new values.
        try {
            applicationContext = config.context!!.applicationContext
            isRemoveADs = config.isRemoveAds
            isConfigBlaock = config.isBlockAds
            sRateLimiter = config.rateLimiter
            config.adRemoteConfig?.adSlots?.let {
                setSlotConfig(it)
            }
        } catch (ex: Exception) {

        }
    }

    @JvmOverloads
    fun init(context: Context,
             rateLimiter: RateLimiter<String> = RateLimiter(1800, TimeUnit.SECONDS)) {
        applicationContext = context.applicationContext
        MobileAds.initialize(applicationContext)
        sRateLimiter = rateLimiter
    }

    fun isBlockAds(): Boolean {
        return isRemoveADs || isConfigBlaock || !controlSHowAdFlag
    }

    fun hasRemoteConfig(): Boolean {
        return slotConfig?.isNotEmpty() == true
    }

    fun setRemoveAds(flag: Boolean) {
        isRemoveADs = flag;
    }

    fun setConifgBlockAds(flag: Boolean) {
        isConfigBlaock = flag;
    }

    fun setDebugSlotAd(debugSlotId: String) {
        debugSlotAd = debugSlotId;
    }

    fun setBlockPlaces(list: List<String>?) {
        this.blockPlaces = list
    }

    /**
     * A null config, or one whose adSlots is null, leaves the slot map unchanged.
     */
    fun updateConfig(adConfigModel: AdConfig?) {
        adConfigModel?.let {
            setSlotConfig(adConfigModel.adSlots)
        }
    }
}
