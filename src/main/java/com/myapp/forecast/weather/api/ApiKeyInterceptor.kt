/*
 * Rebuilds each request with an apikey query parameter before proceeding.
 */
package com.myapp.forecast.weather.api

import app.remote.RemoteConfigManager
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the weather API key (from remote config) to every request of the weather API client.
 */
class ApiKeyInterceptor @Inject constructor(private val remoteConfigManager: RemoteConfigManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Read per request, so a remote-config change applies to the next call; an apikey already
        // in the URL gets a second one appended, not replaced.
        val url = request.url().newBuilder()
            .addQueryParameter("apikey", remoteConfigManager.weatherApi)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
