/*
 * Each factory call builds a new Retrofit instance with a Gson converter and an RxJava2 call
 * adapter over its own OkHttpClient. Only the weather client carries the API-key interceptor; the
 * air-quality client uses a plain OkHttpClient, so its token travels as a query argument instead.
 */
package com.myapp.forecast.weather.api

import com.myapp.weather.api.WeatherApiService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit clients of the app's services. The system property [SERVER_URL] points every
 * base URL (weather API, air quality, public IP) at one server, e.g. a local stand-in; without it
 * each service keeps its real address.
 */
object ApiClients {
    const val SERVER_URL = "weather.server.url"

    /**
     * Read on every call, so a property set before a client is built takes effect; Retrofit
     * requires the resulting URL to end with a slash.
     */
    @JvmStatic
    fun baseUrl(realUrl: String): String = System.getProperty(SERVER_URL) ?: realUrl

    private fun retrofit(realUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl(realUrl))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /** The weather API client; [apiKeyInterceptor] adds the API key to every request. */
    @JvmStatic
    fun weatherApiService(apiKeyInterceptor: Interceptor): WeatherApiService =
        retrofit(WeatherApiService.BASE_API_URL, OkHttpClient.Builder().addInterceptor(apiKeyInterceptor).build())
            .create(WeatherApiService::class.java)

    @JvmStatic
    fun aqiApi(): AqiApi = retrofit(AqiApi.BASE_URL, OkHttpClient()).create(AqiApi::class.java)
}
