/*
 * Supplies the RxJava 2 adapter factory without a scheduler, so calls run on the subscribing
 * thread.
 */
package com.myapp.forecast.weather.base.util.retrofit.rxadapter

import retrofit2.CallAdapter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Call adapters that let Retrofit services return RxJava 2 types.
 */
object RxCallAdapters {
    @JvmStatic
    fun create(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()
}
