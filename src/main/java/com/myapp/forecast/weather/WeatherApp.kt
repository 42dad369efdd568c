/*
 * Sets up the process at launch: Dagger builds the component and injects the remote-config field
 * during super.onCreate, then, only in the main process, onCreate prepares utilities, settings,
 * analytics, WorkManager, delayed notification and widget scheduling, ad SDKs, the aqiKey value,
 * an RxJava error hook and a VIP observer that turns ads off. State is shared through a private
 * SharedPreferences file (open time, location flag) and the companion's instance and flags. Memory
 * callbacks pass pressure on to Glide, and billing and preferences are built lazily on first use.
 */
package com.myapp.forecast.weather

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.SharedPreferences
import android.os.Process
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.myapp.ads.manager.MyToolsAd
import com.myapp.forecast.weather.base.util.Analytics
import com.myapp.forecast.weather.business.service.MTNotificationService
import com.myapp.forecast.weather.di.DaggerWeatherAppComponent
import com.myapp.forecast.weather.di.WeatherAppComponent2 as WeatherAppComponent
import com.myapp.forecast.weather.extension.postDelayed2
import com.myapp.tools.commonutil.AppSettings as SharedPrefsUtils
import com.myapp.tools.commonutil.Utils
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import org.solovyev.android.checkout.Billing
import app.remote.RemoteConfigManager
import app.settings.AppSettings
import app.settings.VipState
import app.widget.WidgetUpdateScheduler

class WeatherApp : DaggerApplication() {

    /**
     * Null until applicationInjector runs; only this class can assign it.
     */
    var appComponent: WeatherAppComponent? = null
        private set


    // Firebase Remote Config
    @Inject
    lateinit var firebaseConfigRepository: RemoteConfigManager

    /**
     * DaggerApplication calls this while injecting, so after super.onCreate the component is
     * stored and firebaseConfigRepository is filled in.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        appComponent = DaggerWeatherAppComponent.builder().create(this)
        return appComponent as WeatherAppComponent
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Must run here, before onCreate, so classes from secondary dex files can load.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Has to come first: the injection it triggers supplies firebaseConfigRepository, which
        // initSdks reads below.
        super.onCreate()
        // Other processes skip all setup, so instance stays unset there and reading it throws
        // UninitializedPropertyAccessException.
        if (isMainProcess()) {
            instance = this
            // Init common util first
            Utils.init(this)

            // Init settings
            if (AppSettings.tempUnitType == -1) {
                // A unit of -1 is read before initDefaultSettings runs, so first-run unit setup is
                // flagged before defaults are applied.
                AppConfig.shouldInitUnit = true
            }

            AppSettings.initDefaultSettings()

            // Record
            Analytics.init(this)

            // Configure WorkManager
            try {
                // Initializing twice throws IllegalStateException; this and any out-of-memory
                // error are swallowed so startup goes on.
                WorkManager.initialize(
                    this,
                    Configuration.Builder().setMaxSchedulerLimit(99)
                        .build()
                )
                // Removes finished work records from WorkManager's database, keeping it from
                // growing across launches.
                WorkManager.getInstance(this).pruneWork()
            } catch (e: Exception) {


            } catch (e: OutOfMemoryError) {

            }
            // Given 2500 here and 3000 for the widget block below, the notification service is
            // asked to start first.
            postDelayed2(
                {
                    MTNotificationService.start(this@WeatherApp)
                }, 2500
            )
            // App widget updater service
            postDelayed2(
                {
                    // Brief work is scheduled only once the location permission flag has been
                    // stored; periodic tasks and the remote update run regardless.
                    if (isRecordLocationPermission) {
                        WidgetUpdateScheduler.scheduleBriefWork()
                    }
                    WidgetUpdateScheduler.schedulePeriodicTasks()
                    WidgetUpdateScheduler.requestRemoteUpdate(false)
                }, 3000
            )
            initSdks()
            eu.davidea.flexibleadapter.utils.Log.setLevel(2)
            // Set only after SDKs and schedulers have been started in this process.
            initDataRequest = true

            loadApiKey()


            // Replaces RxJava's default handler, which would pass undeliverable errors to the
            // thread's crash handler; the message is logged with spaces turned to underscores, so
            // "Connection reset" becomes "Connection_reset", and a null message is passed as null.
            RxJavaPlugins.setErrorHandler { e ->
                Analytics.logEvent(
                    "rx",
                    "err",
                    e.message?.replace(" ", "_")
                )
            }
            // Registered with no lifecycle owner, so it lives as long as the process; each VIP
            // change, and the current value on registration, is pushed to all three ad components.
            VipState.vipLiveData.observeForever { b ->
                AdsBlocker.setRemoveAds(b)
                AdConfigurator.setRemoveAds(b)
                MyToolsAd.setRemoveAds(b)
            }
        }

    }

    override fun onLowMemory() {
        super.onLowMemory()
        try {
            Glide.get(this).clearMemory()
        } catch (ignored: Exception) {
        }

    }

    /**
     * On TRIM_MEMORY_UI_HIDDEN the whole Glide memory cache is cleared; every level is also passed
     * on to Glide's own trimming.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        try {
            if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                Glide.get(this).clearMemory()
            }
            Glide.get(this).trimMemory(level)
        } catch (ignored: Exception) {
        }

    }

    /**
     * AdConfigurator gets both the VIP state and the remote block flag, and setBlockAds at the end
     * applies the remote flag again after MyToolsAd has been set up.
     */
    fun initSdks() {
        //Facebook
        AudienceNetworkInitListener.initialize2(this)


        // AdMob
        MobileAds.initialize(this) { }
        // Ads from AdMob start muted.
        MobileAds.setAppMuted(true)

        //Init ads config
        AdConfigurator.init(
            this, VipState.isVip, firebaseConfigRepository.isBlockAds
        )
        AdsBlocker.setRemoveAds(VipState.isVip)
        MyToolsAd.init(
            com.myapp.ads.manager.Configuration.Builder()
                .context(this)
                .admobAppId(getString(R.string.admob_app_id))
                .isBlockAds(VipState.isVip)
                .isRemoveAds(VipState.isVip)
                .build()
        )

        AdConfigurator.setBlockAds(firebaseConfigRepository.isBlockAds)
    }

    /**
     * Only the first process with foreground importance is checked; true only if it is this
     * package, and false when the service or process list is missing.
     */
    fun isAppForeground(): Boolean {
        val am = getSystemService(ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val runningAppProcesses = am.runningAppProcesses ?: return false
        for (processInfo in runningAppProcesses) {
            if (processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return processInfo.processName == packageName
            }
        }
        return false
    }

    fun isMainProcess(): Boolean {
        val manager =
            getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val proceses = manager.runningAppProcesses
        val pid = Process.myPid()
        return try {
            for (process in proceses) {
                // Matches on pid and a fixed process name; if the process list is null, the loop
                // throws inside the try and the result is false.
                if (process.pid == pid && "com.myapp.forecast.weather" == process.processName) {
                    return true
                }
            }
            false
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * Records the time the app was opened
     */
    fun recordOpenAppTime() {
        // apply writes asynchronously, so the value is visible to reads at once but may reach disk
        // later.
        try {
            preferences.edit()
                .putLong(AppConfig.lastOpenAppTime, System.currentTimeMillis()).apply()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

    }

    /**
     * Record location permission was request
     */
    fun grantLocationPermission() {
        try {
            preferences.edit()
                .putBoolean("location_permisson", true).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * With no recorded time the current time is returned, so a first launch reads as just opened.
     */
    val lastOpenAppTime: kotlin.Long
        get() = preferences.getLong(
            AppConfig.lastOpenAppTime,
            System.currentTimeMillis()
        )

    /**
     * Built on first access; the library asks getPublicKey for the key it uses to check purchases.
     */
    val billing: Billing by lazy {
        return@lazy Billing(this,
            object : Billing.DefaultConfiguration() {
                override fun getPublicKey(): String {
                    return AppConfig.getPlayPublicKey()
                }
            })
    }
    /**
     * Private file shared by the open-time and location-permission entries.
     */
    val preferences: SharedPreferences by lazy {
        return@lazy getSharedPreferences(
            "com.weather.channel.shared.preferences",
            Context.MODE_PRIVATE
        )
    }


    /**
     * A stored value is kept only if it equals one of the four built-in entries; otherwise one is
     * picked at random and saved, so a first launch stores a pick and later launches reuse it.
     */
    private fun loadApiKey() {
        val encryptedKey = SharedPrefsUtils.getInstance().getString("KAQI", null)

        val apiKeys = arrayOf<String>(
            "OWRmM2MwM2U4MGY3NTg0ZGQzMTM5NmQzNGE0Yzk4ZGQ0NDFkMmFkYw==",
            "YTMxNmU2MGQ3YzQ2OTgzNTI3ZDllZDBhNzlmYjdlNmMzZDU0ODgxNQ==",
            "ZjRhMTE1YjNiNjBhYmUyOWQ5MDAxNzBiMDQwYjE4MGI5NjA5YzIwYQ==",
            "NTI4YTMyNWE3OGNlYTdmNmM5NjViZGFmOWJjNzEzOTM4NGRlYjYwZA=="
        )

        var apiKey: String
        // Pick one of the known keys at random if the stored one is missing or unknown
        if (encryptedKey == null || !apiKeys.contains(encryptedKey)) {
            apiKey = apiKeys.random()
            SharedPrefsUtils.getInstance().putString("KAQI", apiKey)
        } else {
            apiKey = encryptedKey
        }
        // Whatever was chosen becomes the key AppConfig hands out for the rest of the process.
        AppConfig.aqiKey = apiKey
    }

    companion object {
        /**
         * Set true at the end of main-process onCreate.
         */
        var initDataRequest: Boolean = false

        /** Set by the boot receiver once it has scheduled the periodic work in this process. */
        var isInitDataRequested: Boolean = false

        /**
         * Returns the application instance
         *
         * @return application instance
         */
        lateinit var instance: WeatherApp
            private set
    }

    /**
     * Reads the flag written by grantLocationPermission, false if never written; if reading
     * throws, true is returned instead.
     */
    val isRecordLocationPermission: kotlin.Boolean
        /**
         * Check is location permission was requested
         *
         * @return `true` if was requested
         */
        get() {
            try {
                return preferences.getBoolean("location_permisson", false)
            } catch (ignored: Exception) {

            }
            return true
        }
}
