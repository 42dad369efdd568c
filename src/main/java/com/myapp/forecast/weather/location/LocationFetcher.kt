/*
 * Resolves one device location as an Rx stream. locate subscribes to the SDK-backed source first,
 * switches to the GPS-backed source only when the first one completes empty, and keeps just the
 * first fix. Each source logs an analytics event on error and then ends as an empty stream instead
 * of an error. A fix that gets through logs its provider name.
 */
package com.myapp.forecast.weather.location

import android.content.Context
import android.location.Location
import com.myapp.forecast.weather.base.util.Analytics
import dagger.internal.Preconditions
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

object LocationFetcher {

    /**
     * The GPS attempt is capped at 11 seconds. A timeout raises TimeoutException, which is logged
     * and swallowed like any other error, so the stream completes with no items.
     */
    fun locateByGps(context: Context): Observable<Location> {
        Preconditions.checkNotNull(context, "context == null")
        return GPLocateObservable(context)
            .timeout(11, TimeUnit.SECONDS)
            .doOnError { e -> logGpsError(e) }
            .onErrorResumeNext(Observable.empty())
    }

    // Tries the SDK locator first and falls back to GPS when it yields nothing.
    fun locate(context: Context, isAppIn: Boolean = false): Observable<Location> {
        // The GPS observable is built right away, but it is subscribed only if the SDK stream ends
        // empty. take(1) disposes the source after the first fix. If both sources end empty,
        // nothing is emitted and no success event is logged.
        return locateBySdk(context)
            .switchIfEmpty(locateByGps(context))
            .take(1)
            .doOnNext { location ->
                logLocateResult(
                    isAppIn,
                    location
                )
            }
    }

    /**
     * Unlike locateByGps, this adds no timeout, so how long it waits is left to
     * MTAndroidLocateObservable.
     */
    fun locateBySdk(context: Context): Observable<Location> {
        Preconditions.checkNotNull(context, "context == null")
        return MTAndroidLocateObservable(context)
            .doOnError { t -> logSdkError(t) }
            .onErrorResumeNext(Observable.empty())
    }

    private fun logGpsError(e: Throwable) {
        Analytics.logEvent("GP\u5b9a\u4f4d\u5931\u8d25")
    }

    private fun logSdkError(e: Throwable) {
        Analytics.logEvent("SDK\u5b9a\u4f4d\u5931\u8d25")
    }

    /**
     * Three events are sent per fix. The third chooses its event name from isAppIn and attaches
     * the provider as the parameter value.
     */
    private fun logLocateResult(isAppIn: Boolean, location: Location) {
        Analytics.logEvent("\u5b9a\u4f4d\u6210\u529f")
        Analytics.logEvent("locate_success_" + location.provider)
        Analytics.logEvent(
            if (isAppIn) "\u5b9a\u4f4dtypeInAPp" else "\u5b9a\u4f4d\u76f8\u5173",
            "\u5b9a\u4f4dtype",
            location.provider
        )
    }
}
