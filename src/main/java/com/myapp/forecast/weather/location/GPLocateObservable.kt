/*
 * Wraps one fused-provider last-location request as an RxJava observable. Each subscription starts
 * a fresh request, then emits at most one location followed by completion, or an error.
 */
package com.myapp.forecast.weather.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Emits the last location known to Google Play services' fused provider, then completes; a failed
 * request (no Play services, no permission) ends in an error.
 */
class GPLocateObservable(context: Context) : Observable<Location>() {

    /**
     * The application context is kept so the observable does not hold an activity alive.
     */
    private val context: Context = context.applicationContext

    /**
     * Lint's permission check is off, so callers must hold location permission before subscribing.
     */
    @SuppressLint("MissingPermission")
    override fun subscribeActual(observer: Observer<in Location>) {
        val disposable = object : MainThreadDisposable() {
            // Disposing cancels nothing here; it only makes the listeners below drop a late
            // result.
            override fun onDispose() {}
        }
        // Handed over before the request starts, so the observer can dispose before any result
        // arrives.
        observer.onSubscribe(disposable)

        LocationServices.getFusedLocationProviderClient(context).lastLocation
            .addOnSuccessListener { location: Location? ->
                if (!disposable.isDisposed) {
                    // A null last location yields completion with no item.
                    if (location != null) observer.onNext(location)
                    observer.onComplete()
                }
            }
            .addOnFailureListener { e ->
                if (!disposable.isDisposed) observer.onError(e)
            }
    }
}
