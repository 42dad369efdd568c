/*
 * Reports at most one location from the Android LocationManager and then completes. It first
 * checks for fine or coarse permission and for at least one enabled provider. It then registers
 * itself for updates on GPS, then network, then passive, stopping at the first provider whose last
 * known location is non-null. That location is relabelled and emitted. Every path ends in
 * onComplete, except an already-disposed instance, which gets onError. Disposal unregisters the
 * listener and marks the instance disposed.
 */
package com.myapp.forecast.weather.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Emits the last known location, trying the GPS, network and passive providers in that order.
 */
class MTAndroidLocateObservable(context: Context) : Observable<Location>(), LocationListener {

    /**
     * Holding the application context means a subscriber's Activity is not retained through this
     * object.
     */
    var context: Context = context.applicationContext
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000
    /**
     * Written only by onDispose and never cleared, so a later subscription to the same instance
     * gets onError.
     */
    private var isDisposed = false
    /**
     * Half of the regular update interval.
     */
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
        UPDATE_INTERVAL_IN_MILLISECONDS / 2

    @SuppressLint("MissingPermission")
    override fun subscribeActual(observer: Observer<in Location>?) {
        observer?.onSubscribe(object : MainThreadDisposable() {
            override fun onDispose() {
                try {
                    val locationManager =
                        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // One call removes every registration below, since each provider registers
                    // this same instance.
                    locationManager.removeUpdates(this@MTAndroidLocateObservable)
                } catch (ignore: Exception) {
                } catch (ome: OutOfMemoryError) {
                }

                this@MTAndroidLocateObservable.isDisposed = true
            }
        })

        if (isDisposed) {
            observer?.onError(Throwable("context null"))
            return
        }

        // Either permission is enough. With neither, the subscriber gets onComplete and no
        // location rather than an error.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            observer?.onComplete()
            return
        }

        val locationManager: LocationManager? = try {
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (locationManager == null) {
            observer?.onComplete()
            return
        }

        // Passing true limits the list to enabled providers.
        val providers = locationManager.getProviders(true)
        if (providers.isEmpty()) {
            observer?.onComplete()
            return
        }

        var location: Location? = null

        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            try {
                // Requests updates every 10000 ms or 1000 m on the main looper. The listener
                // methods are empty, so these updates never reach the subscriber; only the last
                // known location does.
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    UPDATE_INTERVAL_IN_MILLISECONDS,
                    1000f,
                    this,
                    Looper.getMainLooper())
                // If either call throws, location stays null and the next provider in the list is
                // tried.
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            } catch (ignore: Exception) {
            }
        }

        if (location == null && providers.contains(LocationManager.NETWORK_PROVIDER)) {
            try {
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    UPDATE_INTERVAL_IN_MILLISECONDS,
                    1000f,
                    this,
                    Looper.getMainLooper())
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } catch (ignore: Exception) {
            }
        }

        if (location == null && providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            try {
                locationManager.requestLocationUpdates(
                    LocationManager.PASSIVE_PROVIDER,
                    UPDATE_INTERVAL_IN_MILLISECONDS,
                    1000f,
                    this,
                    Looper.getMainLooper())
                location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            } catch (ignore: Exception) {
            }
        }

        if (location != null) {
            // Every emitted fix carries this label in place of the name of the provider that
            // produced it.
            location.provider = "ANDROID_SDK_LOCATION"
            observer?.onNext(location)
        }

        observer?.onComplete()
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    override fun onLocationChanged(location: Location) {}
}
