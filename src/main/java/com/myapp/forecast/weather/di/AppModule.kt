/*
 * Supplies the app-wide objects of the Dagger graph: the weather and air-quality API clients, the
 * Application, the shared AppSettings instance, the Room database with its DAO, and Firebase
 * Remote Config. Providers marked @Singleton are cached once per component and shared by every
 * consumer; the unmarked ones run again whenever the component asks.
 */
package com.myapp.forecast.weather.di

import android.app.Application
import androidx.room.Room
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.api.ApiClients
import com.myapp.forecast.weather.api.ApiKeyInterceptor
import com.myapp.forecast.weather.api.AqiApi
import com.myapp.forecast.weather.dao.ForecastDao
import com.myapp.forecast.weather.dao.MTWeatherDb
import com.myapp.tools.commonutil.AppSettings
import com.myapp.weather.api.WeatherApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * App-wide providers of the Dagger graph, called through the `*ProvidesFactory` classes.
 */
@Module
class AppModule {

    @Provides
    @Singleton
    fun provideWeatherApiService(apiKeyInterceptor: ApiKeyInterceptor): WeatherApiService =
        ApiClients.weatherApiService(apiKeyInterceptor)

    @Provides
    fun provideApiClient(): AqiApi = ApiClients.aqiApi()

    @Provides
    fun provideApplication(app: WeatherApp): Application = app

    @Provides
    fun provideCommonUtil(): AppSettings = AppSettings.getInstance()

    /**
     * Opens the database file named weather.db, one Room instance per component.
     */
    @Provides
    @Singleton
    fun provideWeatherDb(app: WeatherApp): MTWeatherDb =
        Room.databaseBuilder(app, MTWeatherDb::class.java, "weather.db").build()

    @Provides
    @Singleton
    fun provideWeatherDao(db: MTWeatherDb): ForecastDao = db.weatherDao()

    /**
     * Remote config starts from the ad flags RemoteConfigManager itself starts with (AdMob off,
     * Audience Network on) until a fetch brings others.
     */
    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(app: WeatherApp): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance().apply {
            // setDefaultsAsync returns at once, and the defaults apply when its task completes.
            setDefaultsAsync(mapOf<String, Any>("key_admob_enable" to false, "key_fb_eable" to true))
        }
}
