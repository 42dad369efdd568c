/*
 * Retrofit service returning the raw response body, so callers extract the address from the text
 * themselves.
 */
package com.myapp.forecast.weather.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET

/**
 * The public-IP page; its text holds the caller's address as `{ip:'a.b.c.d',`.
 */
interface GetIpServcie {
    @GET("getip.aspx")
    fun getIp(): Observable<ResponseBody>
}
