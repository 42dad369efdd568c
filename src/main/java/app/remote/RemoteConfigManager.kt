/*
 * Holds values read from Firebase Remote Config: an API key, ad network switches and a JSON ad
 * config that Gson parses into per-place block flags. fetchConfig first applies the values already
 * active, then fetches and activates newer ones and applies them again. Every read goes through
 * refreshConfig, which overwrites the mutable fields in place.
 */
package app.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.myapp.forecast.weather.base.model.AppConfigBean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigManager @Inject constructor(private val firebaseRemoteConfig: FirebaseRemoteConfig) {

    var blockPlaces : List<String>? = null
    companion object {
        private const val KEY_API = "api_key"
        private const val KEY_ADS_CONFIG = "ads_configs"

        private const val KEY_ENABLE_ADMOB = "key_admob_enable"
        private const val KEY_ENABLE_FB = "key_fb_eable"

    }

    private var apiKey: String? = null
    private var appConfig: AppConfigBean? = null

    val isBlockAds: Boolean = false

    val weatherApi: String
        get() {
            val key = apiKey
            // When no key is set or it is empty, a built-in constant is returned; otherwise the
            // key is trimmed.
            return if (key.isNullOrEmpty()) "c3JSTGVBbVRyb3hQaW5ERzhBdXMzSWtsNnRMR0pkOTQ="
            else key.trim()
        }

    var isAdmobEnable = false
    var isFbEnable = true

    /**
     * The callback runs once right away with the current values, and a second time only if the
     * fetch succeeds and activation completes.
     */
    fun fetchConfig(callback: (() -> Unit)? = null) {
        refreshConfig()
        callback?.invoke()
        firebaseRemoteConfig.fetch(firebaseRemoteConfig.info.configSettings.minimumFetchIntervalInSeconds)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    firebaseRemoteConfig.activate().addOnCompleteListener {
                        refreshConfig()
                        callback?.invoke()
                    }
                }
            }
    }

    private fun refreshConfig() {
        apiKey = firebaseRemoteConfig.getString(KEY_API)
        // The block's receiver is the raw ads JSON; when it is empty, appConfig and blockPlaces
        // keep the values from an earlier refresh.
        with(firebaseRemoteConfig.getString(KEY_ADS_CONFIG)) {
            isAdmobEnable = firebaseRemoteConfig.getBoolean(KEY_ENABLE_ADMOB)
            isFbEnable = firebaseRemoteConfig.getBoolean(KEY_ENABLE_FB)

            if (isNotEmpty()) {
                appConfig = Gson().fromJson(this, AppConfigBean::class.java)
                blockPlaces = appConfig?.places?.filter { it.blockAds }?.map { it.placeId }
            }
        }
    }


    fun isPlaceBlocked(placeId: String): Boolean {
        // An unknown placeId or a missing config gives false.
        return appConfig?.places?.find { it.placeId == placeId }?.blockAds ?: false
    }
}
