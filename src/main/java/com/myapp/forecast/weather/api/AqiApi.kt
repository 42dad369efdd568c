/*
 * Retrofit interface whose one call returns an RxJava Observable of the parsed air-quality reply.
 */
package com.myapp.forecast.weather.api

import com.myapp.forecast.weather.base.model.AqiResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The air-quality feed: the station nearest to a position, with its daily forecast.
 */
interface AqiApi {
    /**
     * Example: lat 10.5, lon 20.25 and token t request feed/geo:10.5;20.25/?token=t.
     */
    @GET("feed/geo:{lat};{lon}/")
    fun fetchAqi(
        @Path("lat") lat: Float,
        @Path("lon") lon: Float,
        @Query("token") token: String
    ): Observable<AqiResponse>

    companion object {
        const val BASE_URL = "https://api.waqi.info/"
    }
}
