/*
 * Holds ad settings gathered through a fluent Builder. Each Builder setter stores its value and
 * returns the Builder for chaining. build() passes the Builder to the private constructor, which
 * copies its values into properties that outside code cannot change. When no rate limiter was
 * supplied, rateLimiter returns a shared default built with 600 seconds.
 */
package com.myapp.ads.manager

import android.content.Context
import com.myapp.ads.model.AdConfig
import com.myapp.ads.util.RateLimiter
import java.util.concurrent.TimeUnit

class Configuration private constructor(builder: Builder) {

    val context: Context? = builder.context
    val admobAppId: String? = builder.admobAppId
    var fbInterstitialId: String? = null
        private set
    var mobInterstitialId: String? = null
        private set
    val isRemoveAds: Boolean
    val isBlockAds: Boolean
    /**
     * May be null. The public rateLimiter getter substitutes DEFAULT_RATE_LIMITER, so callers
     * always receive a limiter.
     */
    private val configuredRateLimiter: RateLimiter<String>?
    val adRemoteConfig: AdConfig?
    val rateLimiter: RateLimiter<String>
        get() = configuredRateLimiter ?: DEFAULT_RATE_LIMITER

    init {
        isRemoveAds = builder.isRemoveAda
        // The interstitial ids are copied only when the Builder holds a value; otherwise they stay
        // null.
        if (builder.fbInterstitialId != null) {
            fbInterstitialId = builder.fbInterstitialId
        }
        if (builder.mobInterstitialId != null) {
            mobInterstitialId = builder.mobInterstitialId
        }
        configuredRateLimiter = builder.rateLimiter
        isBlockAds = builder.isConfigBlockAds
        adRemoteConfig = builder.adConfigModel
    }

    class Builder {
        var context: Context? = null
        var admobAppId: String? = null
        var fbInterstitialId: String? = null
        var mobInterstitialId: String? = null
        /**
         * Defaults to true, so isRemoveAds is true unless isRemoveAds(false) is called.
         */
        var isRemoveAda = true
        var isConfigBlockAds = false
        var rateLimiter: RateLimiter<String>? = null
        var adConfigModel: AdConfig? = null
        fun context(value: Context): Builder {
            context = value
            return this
        }

        fun admobAppId(value: String): Builder {
            admobAppId = value
            return this
        }

        fun fbInterstitialId(value: String): Builder {
            fbInterstitialId = value
            return this
        }

        fun mobInterstitialId(value: String): Builder {
            mobInterstitialId = value
            return this
        }

        fun isRemoveAds(isRemoveAda: Boolean): Builder {
            this.isRemoveAda = isRemoveAda
            return this
        }

        fun isBlockAds(isConfigBlockAds: Boolean): Builder {
            this.isConfigBlockAds = isConfigBlockAds
            return this
        }

        fun rateLimiter(value: RateLimiter<String>): Builder {
            rateLimiter = value
            return this
        }

        fun adRemoteConfig(configModel: AdConfig): Builder {
            adConfigModel = configModel
            return this
        }

        /**
         * Each call creates a new Configuration from the Builder's current values, so later setter
         * calls do not affect instances already built.
         */
        fun build(): Configuration {
            return Configuration(this)
        }
    }

    companion object {
        /**
         * Every Configuration built without its own limiter gets this same instance.
         */
        val DEFAULT_RATE_LIMITER: RateLimiter<String> = RateLimiter(
            600L,
            TimeUnit.SECONDS
        ) // 10 minutes
    }
}
